package me.garsavio.GarsavioDoctor.Activities.Account;

import android.content.DialogInterface;

/**
 * Choice of the "no code received" dialog: SMS registration or a new code.
 */
final class ResendCodeDialogListener implements DialogInterface.OnClickListener {
    final ActivateActivity40 activity;

    ResendCodeDialogListener(ActivateActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // SMS registration instead: the caller opens it on this result.
            activity.setResult(ActivateActivity40.RESULT_SMS_REG);
            activity.finish();
        } else {
            activity.sendCode();
            activity.showCountDown();
        }
    }
}
