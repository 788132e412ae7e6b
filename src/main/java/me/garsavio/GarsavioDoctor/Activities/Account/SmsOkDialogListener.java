package me.garsavio.GarsavioDoctor.Activities.Account;

import android.content.DialogInterface;

import me.garsavio.model.consult.RegisterInfo;

/**
 * "Go on" after the SMS registration: logs in with the account the server made.
 */
final class SmsOkDialogListener implements DialogInterface.OnClickListener {
    final RegisterSelectionActivity activity;
    final RegisterInfo result;

    SmsOkDialogListener(RegisterSelectionActivity activity, RegisterInfo result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.aquireVip(result);
    }
}
