package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.view.View;

/**
 * The weight dialog's confirm button: the picked weight is on the button's tag.
 */
final class WeightPickListener implements View.OnClickListener {
    final HealthProgramBabyWeightActivity activity;

    WeightPickListener(HealthProgramBabyWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onWeightChoosed((String) view.getTag());
    }
}
