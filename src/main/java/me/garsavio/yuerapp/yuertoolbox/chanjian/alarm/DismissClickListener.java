/*
 * Handles the OK button of the reminder dialog. It stops the receiver's ringtone, then dismisses
 * the dialog and clears the receiver's reference to it, so the next showDialog starts fresh.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.alarm;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    final ChanjianAlarmReceiver receiver;

    DismissClickListener(ChanjianAlarmReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        receiver.stopRingtone();
        receiver.mDialog.dismiss();
        receiver.mDialog = null;
    }
}
