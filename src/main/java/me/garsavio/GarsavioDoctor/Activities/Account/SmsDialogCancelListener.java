package me.garsavio.GarsavioDoctor.Activities.Account;

import android.content.DialogInterface;

/**
 * The user declines the SMS fee.
 */
final class SmsDialogCancelListener implements DialogInterface.OnClickListener {
    final RegisterSelectionActivity activity;

    SmsDialogCancelListener(RegisterSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
