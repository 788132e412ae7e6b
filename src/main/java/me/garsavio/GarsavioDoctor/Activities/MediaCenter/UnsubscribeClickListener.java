package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.view.View;

/**
 * The tip list's unsubscribe button leaves the programme.
 */
final class UnsubscribeClickListener implements View.OnClickListener {
    final HealthProgramTipListActivity activity;

    UnsubscribeClickListener(HealthProgramTipListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.unsubscribe();
    }
}
