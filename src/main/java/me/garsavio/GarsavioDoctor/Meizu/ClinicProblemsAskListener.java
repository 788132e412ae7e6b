package me.garsavio.GarsavioDoctor.Meizu;

import android.view.View;

/**
 * On the smart bar, the ask button asks the clinic's doctors.
 */
final class ClinicProblemsAskListener implements View.OnClickListener {
    final ClinicProblemsActivity activity;

    ClinicProblemsAskListener(ClinicProblemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.gotoAskProblems(view);
    }
}
