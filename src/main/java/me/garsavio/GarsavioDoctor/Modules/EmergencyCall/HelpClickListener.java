package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.view.View;

/**
 * The bar's help button shows the quick call guide again.
 */
final class HelpClickListener implements View.OnClickListener {
    final EmergencyCallPublishActivity activity;

    HelpClickListener(EmergencyCallPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(new EmergencyCallGuideFragment(), "");
    }
}
