/*
 * Handles the exam reminder broadcast set by AlarmScheduler: it shows an alert dialog with the
 * carried message and plays the default alarm ringtone. The dialog's OK button, through
 * DismissClickListener, calls stopRingtone and clears mDialog, so the ringtone and dialog fields
 * are shared between the two classes.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.alarm;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.WindowManager;

import java.util.Calendar;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.date.DateHelper;

public class ChanjianAlarmReceiver extends BroadcastReceiver {

    private Ringtone mRingtone;
    /**
     * Package-visible so that DismissClickListener can dismiss and clear it.
     */
    AlertDialog mDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals(AlarmScheduler.SET_CHANJIAN_ALART_ACTION)) {
            final String alarmMessage = intent.getStringExtra(AlarmScheduler.ALARM_MSG_KEY);
            // Falls back to the current time when the extra is absent; the formatted value below
            // is not kept.
            long alarmTime = intent.getLongExtra(AlarmScheduler.ALARM_TIME_KEY, System.currentTimeMillis());
            {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(alarmTime);
                DateHelper.defaultDateTimeFormat.get().format(calendar.getTime());

            }

            // The dialog is shown before the ringtone starts, and both last until the OK button is
            // pressed.
            showDialog(context, alarmMessage);
            playRingtone(context);
        }
    }

    private void playRingtone(Context context) {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        mRingtone = RingtoneManager.getRingtone(context, notification);
        mRingtone.play();
    }

    private void showDialog(Context context, String message) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        // Any dialog still held from an earlier alarm is dismissed first, so only one dialog is
        // open at a time.
        mDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.chanjian_alarm)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DismissClickListener(this))
                .create();
        // The system alert window type lets the dialog appear from a receiver Context that has no
        // Activity; this requires the system alert window permission.
        mDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        mDialog.show();
    }

    /**
     * Can be called more than once; after the first call mRingtone is null and later calls do
     * nothing.
     */
    final void stopRingtone() {
        if (mRingtone != null) {
            mRingtone.stop();
            mRingtone = null;
        }
    }
	
}
