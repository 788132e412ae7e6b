/*
 * Closes the welcome activity by calling finish when its dialog is cancelled rather than answered
 * with a button.
 */
package me.garsavio.yuerapp.home.views;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final WelcomeActivity activity;

    FinishOnCancelListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
