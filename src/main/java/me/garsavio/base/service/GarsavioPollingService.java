/*
 * Runs a subclass's periodic job through AlarmManager. putAlarm schedules a one-shot RTC_WAKEUP
 * broadcast to the alarm receiver class. When the service is later started with ACTION_FROM_ALARM,
 * onStartCommand cancels that pending alarm and calls doMyJob. The scheduled PendingIntent is
 * itself the state: alarmExists probes for it with FLAG_NO_CREATE, so at most one alarm is kept
 * per receiver class and request code. A start that finds an alarm still pending stops the service
 * instead of running the job. Subclasses supply getRequestCode and doMyJob.
 */
package me.garsavio.base.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

import java.util.Random;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.receiver.AlarmReceiver;

public abstract class GarsavioPollingService extends Service {

    public static final String ACTION_FROM_ALARM = "me.garsavio.base.service.GarsavioPollingService.ACTION_FROM_ALARM";

    private SharedPreferences mPref = null;
    /**
     * One Handler shared by every instance and every subclass, created when the class is
     * initialized.
     */
    private static Handler handler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {

            // Cancelling the matching PendingIntent here makes alarmExists return false below, so
            // a start triggered by the alarm goes on to run the job.
            if (ACTION_FROM_ALARM.equals(intent.getAction())) {
                Intent newIntent = new Intent(this, getAlarmReceiverClass());
                newIntent.putExtra("n", getClass().getName());
                PendingIntent pending = PendingIntent.getBroadcast(this, getRequestCode(), newIntent, PendingIntent.FLAG_NO_CREATE);
                if (pending != null) {
                    pending.cancel();
                    AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                    am.cancel(pending);
                }
            }

            // A start while an alarm is still pending does not run the job; that pending alarm
            // will start the service again.
            if (!alarmExists()) {
                doMyJob(intent);
            } else {
                stopSelf();
            }
        }

        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return Service.START_REDELIVER_INTENT;
    }

    /**
     * Schedules one run after delaySecs plus up to 4999 ms of random jitter seeded with the
     * current time. For example, delaySecs 300 fires between 300000 and 304999 ms from now.
     * Nothing is scheduled while an alarm is already pending, so an earlier alarm is never moved.
     */
    protected void putAlarm(long delaySecs) {

        // When the on_test boolean resource is true, every delay is replaced with 60 seconds.
        if (getResources().getBoolean(R.bool.on_test)) {
            delaySecs = 60;
        }
        new StringBuilder().append(getClass().getSimpleName()).append(" put alarm after ").append(delaySecs);
        if (!alarmExists()) {

            Intent intent = new Intent(this, getAlarmReceiverClass());
            intent.putExtra("n", getClass().getName());

            PendingIntent pending = PendingIntent.getBroadcast(this, getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            long now = System.currentTimeMillis();
            am.set(AlarmManager.RTC_WAKEUP, now + delaySecs * 1000 + new Random(now).nextInt(5 * 1000), pending);
        }
        new StringBuilder().append(getClass().getSimpleName()).append(" put alarm after ").append(delaySecs).append(" ok");
    }

    /**
     * PendingIntent matching ignores extras, so only the receiver class and getRequestCode decide
     * which alarm is found. Subclasses sharing both would see each other's alarms.
     */
    protected boolean alarmExists() {
        Intent intent = new Intent(this, getAlarmReceiverClass());
        intent.putExtra("n", getClass().getName());

        PendingIntent pending = PendingIntent.getBroadcast(this, getRequestCode(), intent, PendingIntent.FLAG_NO_CREATE);
        return pending != null;
    }

    protected abstract int getRequestCode();

    protected abstract void doMyJob(Intent intent);

    /**
     * Lazily opens a private preferences file named after the concrete subclass, so each subclass
     * gets its own file.
     */
    protected SharedPreferences getPref() {
        if (mPref == null) {
            mPref = getSharedPreferences(getClass().getName(), Context.MODE_PRIVATE);
        }
        return mPref;
    }

    protected Class<?> getAlarmReceiverClass() {
        return AlarmReceiver.class;
    }

    protected Handler getHandler() {
        return handler;
    }
}
