package me.garsavio.GarsavioDoctor.Activities.Account;

import android.app.Activity;

import me.garsavio.model.consult.RegisterInfo;

/**
 * Posted once the phone is verified (ActivateActivity40: the screen closes with RESULT_OK) or the
 * SMS registration made an account (RegisterSelectionActivity: the login screen logs in with it).
 */
final class AccountReadyRunnable implements Runnable {
    final Activity activity;
    final RegisterInfo result;

    AccountReadyRunnable(ActivateActivity40 activity) {
        this.activity = activity;
        this.result = null;
    }

    AccountReadyRunnable(RegisterSelectionActivity activity, RegisterInfo result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null) {
            ((RegisterSelectionActivity) activity).gotoLogin(result.getUsername(), result.getPassword(), false);
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
