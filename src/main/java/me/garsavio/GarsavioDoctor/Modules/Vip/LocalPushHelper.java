package me.garsavio.GarsavioDoctor.Modules.Vip;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * The local push of the one-yuan VIP offer: an alarm that fires OneYuanVipAlarmReceiver a day after
 * it is scheduled. The "1_yuan_buy" preference says whether one is pending, so that init arms it
 * again when the app starts.
 */
public final class LocalPushHelper {
    private static final String KEY_PENDING = "1_yuan_buy";
    private static final String KEY_TIME = "1_yuan_buy_time";
    private static final long DELAY = AlarmManager.INTERVAL_DAY;

    private LocalPushHelper() {
    }

    /**
     * Names the receiver by its class name, so this helper builds before the receiver does.
     */
    private static final String RECEIVER = "me.garsavio.GarsavioDoctor.Modules.Vip.OneYuanVipAlarmReceiver";

    private static PendingIntent getAlarmIntent(Context context) {
        Intent intent = new Intent().setClassName(context, RECEIVER);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static void setAlarm(Context context, long time) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.set(AlarmManager.RTC_WAKEUP, time, getAlarmIntent(context));
    }

    /**
     * Arms the pending push again (alarms don't outlive the process).
     */
    public static void init(Context context) {
        if (PreferenceUtils.get(context, KEY_PENDING, false)) {
            setAlarm(context, PreferenceUtils.get(context, KEY_TIME, System.currentTimeMillis()));
        }
    }

    public static void scheduleLocalPush(Context context) {
        long time = System.currentTimeMillis() + DELAY;
        PreferenceUtils.set(context, KEY_PENDING, true, KEY_TIME, time);
        setAlarm(context, time);
    }

    public static void clearLocalPush(Context context) {
        PreferenceUtils.set(context, KEY_PENDING, false);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(getAlarmIntent(context));
    }
}
