package me.garsavio.GarsavioDoctor.Activities.Account;

import android.content.DialogInterface;

/**
 * No account came from the SMS yet: wait longer, or register by form.
 */
final class SmsFailDialogListener implements DialogInterface.OnClickListener {
    final RegisterSelectionActivity activity;

    SmsFailDialogListener(RegisterSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.continueWaiting();
        } else {
            activity.onClickNormalRegister(null);
        }
    }
}
