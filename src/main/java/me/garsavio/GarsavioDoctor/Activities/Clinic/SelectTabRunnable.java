package me.garsavio.GarsavioDoctor.Activities.Clinic;

import android.view.View;

/**
 * Scrolls the tag bar so that the tab selected from the keywords is in view.
 */
final class SelectTabRunnable implements Runnable {
    final ClinicProblemsActivity activity;
    final View tab;

    SelectTabRunnable(ClinicProblemsActivity activity, View tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public void run() {
        activity.mScrollView.smoothScrollTo(tab.getLeft(), 0);
    }
}
