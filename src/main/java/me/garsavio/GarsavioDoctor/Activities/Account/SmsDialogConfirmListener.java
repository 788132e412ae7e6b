package me.garsavio.GarsavioDoctor.Activities.Account;

import android.content.DialogInterface;

/**
 * The user accepts the SMS fee: the registration SMS is sent.
 */
final class SmsDialogConfirmListener implements DialogInterface.OnClickListener {
    final RegisterSelectionActivity activity;

    SmsDialogConfirmListener(RegisterSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.sendSms();
    }
}
