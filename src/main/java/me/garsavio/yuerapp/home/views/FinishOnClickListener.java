/*
 * Closes the welcome activity by calling finish when a dialog button is pressed. The handler does
 * not check which button was pressed.
 */
package me.garsavio.yuerapp.home.views;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    final WelcomeActivity activity;

    FinishOnClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
