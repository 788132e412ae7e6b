package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.content.DialogInterface;

/**
 * Today as the birthday: confirmed (right button) subscribes, the other button picks the day again.
 */
final class SubscribeAlertButtonListener implements DialogInterface.OnClickListener {
    final HealthProgramSubscribeActivity activity;

    SubscribeAlertButtonListener(HealthProgramSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            activity.subscribeHealthProgram();
        } else {
            activity.showDialog(1);
        }
    }
}
