package me.garsavio.GarsavioDoctor.Activities.Account;

import android.content.DialogInterface;

/**
 * The phone already has an account: find the password, or log in.
 */
final class SmsDuplicatedDialogListener implements DialogInterface.OnClickListener {
    final RegisterSelectionActivity activity;

    SmsDuplicatedDialogListener(RegisterSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.gotoForgetPass();
        } else {
            activity.onClickLogin(null);
        }
    }
}
