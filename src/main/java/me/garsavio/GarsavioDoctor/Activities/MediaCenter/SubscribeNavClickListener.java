package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The description's subscribe button opens the subscription form; once subscribed, the
 * description closes (request code 0x200).
 */
final class SubscribeNavClickListener implements View.OnClickListener {
    final HealthProgramDescActivity activity;

    SubscribeNavClickListener(HealthProgramDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.or(activity, 0x200, HealthProgramSubscribeActivity.class, "z0", activity.mProgram.getId());
    }
}
