/*
 * A base class for services that do one job per start and then book their next run as an
 * AlarmManager broadcast to the receiver a subclass names. A start command calls doMyJob only when
 * no alarm from this subclass is pending; otherwise the service stops. Subclasses call putAlarm to
 * schedule the next run. The pending alarm is identified by the receiver class and getRequestCode,
 * and the subclass name travels in the n extra. Each subclass gets its own preference file named
 * after its class.
 */
package me.garsavio.GarsavioDoctor.Service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.Random;

import me.garsavio.GarsavioDoctor.BoolResources;

public abstract class GarsavioPollingService extends Service {
    /**
     * Static, so one Handler, bound to the thread that loads this class, is shared by every
     * subclass.
     */
    private static Handler handler = new Handler();
    private SharedPreferences mPref = null;

    // Looks up the pending alarm without creating one (FLAG_NO_CREATE)
    protected boolean alarmExists() {
        Intent intent = new Intent(this, getAlarmReceiverClass());
        intent.putExtra("n", getClass().getName());
        // Extras are ignored when PendingIntents are matched, so only the receiver class and the
        // request code decide whether the alarm exists.
        return PendingIntent.getBroadcast(this, getRequestCode(), intent, PendingIntent.FLAG_NO_CREATE) != null;
    }

    protected abstract void doMyJob(Intent intent);

    protected abstract Class<?> getAlarmReceiverClass();

    protected Handler getHandler() {
        return handler;
    }

    protected SharedPreferences getPref() {
        if (this.mPref == null) {
            // Named after the concrete subclass, so each polling service keeps its counters and
            // times separately.
            this.mPref = getSharedPreferences(getClass().getName(), 0);
        }
        return this.mPref;
    }

    protected abstract int getRequestCode();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A pending alarm means a run is already booked, so this start stops rather than running
        // the job early.
        if (!alarmExists()) {
            doMyJob(intent);
        } else {
            stopSelf();
        }
        return 1;
    }

    protected void putAlarm(long seconds) {
        // Test builds replace any requested delay with 60 seconds.
        if (getResources().getBoolean(BoolResources.on_test)) {
            seconds = 60;
        }
        Log.e("Alarm", getClass().getSimpleName() + " put alarm after " + seconds);
        // An alarm that is already pending is left untouched and not moved, yet the "ok" line is
        // logged either way.
        if (!alarmExists()) {
            Intent intent = new Intent(this, getAlarmReceiverClass());
            intent.putExtra("n", getClass().getName());
                PendingIntent sender = PendingIntent.getBroadcast(this, getRequestCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager manager = (AlarmManager) getSystemService("alarm");
            // RTC_WAKEUP is a wall-clock time. For seconds = 300 the alarm lands
            // 300000 to 304999 ms from now.
            long systemTime = System.currentTimeMillis();
            // Adds up to 5 seconds of random jitter to the alarm time
            manager.set(AlarmManager.RTC_WAKEUP, new Random(systemTime).nextInt(5000) + systemTime + (1000 * seconds), sender);
        }
        Log.e("Alarm", getClass().getSimpleName() + " put alarm after " + seconds + " ok");
    }
}
