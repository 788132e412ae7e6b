package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.view.View;

/**
 * The weight dialog's cancel button closes it and keeps the weight.
 */
final class WeightPickCancelListener implements View.OnClickListener {
    final HealthProgramBabyWeightActivity activity;

    WeightPickCancelListener(HealthProgramBabyWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissDialog("h");
    }
}
