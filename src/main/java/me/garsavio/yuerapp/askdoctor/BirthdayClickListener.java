/*
 * Toggles the birthday date picker on the profile editor: a click opens it, or dismisses it if it
 * is already showing.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Handler;
import android.view.View;

final class BirthdayClickListener implements View.OnClickListener {

    final PatientProfileEditActivity activity;

    BirthdayClickListener(PatientProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.activity.mDatePickerDialog == null || !this.activity.mDatePickerDialog.isShowing()) {
            activity.showSelectBirthdayDialog();
        } else {
            // Dismissal runs 100 ms later on a new Handler, through DismissDatePickerRunnable.
            new Handler().postDelayed(new DismissDatePickerRunnable(this), 100);
        }
    }
}
