package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter;

import android.view.View;

/**
 * The action bar's start/pause button switches counting.
 */
final class RunningButtonListener implements View.OnClickListener {
    final PedometerActivity activity;

    RunningButtonListener(PedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startCounter(v);
    }
}
