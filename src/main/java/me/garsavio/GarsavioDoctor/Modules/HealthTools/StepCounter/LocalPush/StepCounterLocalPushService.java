/*
 * Schedules three one-shot alarms on each start command: a reminder at 21:00 plus a random minute,
 * a start at 6:00 and a stop at 0:00. Each alarm broadcasts to AlarmReceiver, which posts the
 * notification through sendPush or starts a service. Because AlarmManager.set delivers once, a new
 * alarm is only scheduled when onStartCommand runs again. An alarm whose PendingIntent still
 * exists is not replaced.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.LocalPush;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.PedometerActivity;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.local.PushSettings;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Service.ServiceRegister;

@ServiceRegister(id="step_counter_local")
public class StepCounterLocalPushService extends Service {

    /**
     * AlarmReceiver compares against these same strings, and the push action is also set on the
     * notification's intent.
     */
    public static final String ACTION_STEP_COUNTER_PUSH = "me.garsavio.GarsavioDoctor.Module.HealthTools.StepCounter.STEP_COUNTER_LOCAL_PUSH_ACTION";
    public static final String ACTION_STEP_COUNTER_START_SERVICE = "me.garsavio.GarsavioDoctor.Module.HealthTools.StepCounter.STEP_COUNTER_START_SERVICE_ACTION";
    public static final String ACTION_STEP_COUNTER_STOP_SERVICE = "me.garsavio.GarsavioDoctor.Module.HealthTools.StepCounter.STEP_COUNTER_STOP_SERVICE_ACTION";
    public static final String ACTION_STEP_COUNTER_MESSAGE_FLOW = "me.garsavio.GarsavioDoctor.Module.HealthTools.StepCounter.STEP_COUNTER_LOCAL_MESSAGE_FLOW";

    protected static final int LOCAL_TIP_NOTIFICATION_ID = 4542752;

    public StepCounterLocalPushService() {

    }

    /**
     * Only hour, minute and second are reset; the milliseconds carry over from the current time.
     * The result can lie in the past when the hour has already gone by today.
     */
    public static long getTodayOClockTimeMillis(int time){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,time);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    // 通知 Notification 显示在顶部的状态栏.
    public static void sendPush(Context context) {
        PushSettings deviceSetting = PushSettings.getDeviceSetting(context.getApplicationContext());
        // The same setting also gates scheduling, but it is checked again here when the alarm
        // fires.
        if (!deviceSetting.getIsRevNewsPush()) {
            return;
        }

        StepCounterManager stepManager = StepCounterManager.sharedInstance();
        Intent pushIntent = NV.buildIntent(context, PedometerActivity.class);
        pushIntent.setAction(StepCounterLocalPushService.ACTION_STEP_COUNTER_PUSH);
        String title = stepManager.getNewPushMessage(context);

        // 当前简单的格式匹配.
        Matcher matcher = Pattern.compile("^([0-9]+)月([0-9]+)日.*").matcher(title);
        if (matcher.find()) {
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            pushIntent.putExtra("h12", String.format(Locale.getDefault(), "%d-%s-%s", year, matcher.group(1), matcher.group(2)));
        }

        SystemUtils.displayNotification(context, LOCAL_TIP_NOTIFICATION_ID, pushIntent, context.getString(StringRes.app_name), title);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY lets the system restart the service with a null intent; doMyJob ignores its
        // intent.
        super.onStartCommand(intent, flags, startId);
        doMyJob(intent);

        return START_STICKY;
    }

    protected void doMyJob(Intent intent) {
        setLocalTipPushAlarm();
        setStartStepCounterAlarm();
        setStopStepCounterAlarm();
    }

    protected Class<?> getAlarmReceiverClass() {
        return AlarmReceiver.class;
    }

    protected int getRequestCodeForLocalPush() {
        return 10422093;
    }

    protected int getRequestCodeForStartStepCounter() {
        return 10422094;
    }

    protected int getRequestCodeForStopStepCounter() {
        return 10422095;
    }

    /**
     * Targets today at hourOfDay:minute and moves it one day ahead if that time has passed by at
     * least a whole second. For example, at 21:30 a 21:10 target gives a positive delay and
     * becomes tomorrow at 21:10. Integer division truncates, so a difference under one second
     * keeps today's time.
     */
    protected void setAlarm(int hourOfDay, int minute, int requestCode, String action) {
        long nowTimeMillis = Calendar.getInstance().getTimeInMillis();
        long todayOClockTimeMillis = getTodayOClockTimeMillis(hourOfDay);

        long firstTime = todayOClockTimeMillis + minute*60*1000;
        long delayTime = nowTimeMillis - firstTime;
        long delaySeconds = delayTime / 1000;
        if (delaySeconds > 0) {
            //next day.
            firstTime += 24 * 60 * 60 * 1000;
        }
        Intent intent = new Intent(this, getAlarmReceiverClass());
        intent.setAction(action);
        // FLAG_NO_CREATE returns null only when no PendingIntent with this request code and
        // matching intent exists. Otherwise the existing alarm stays as it is, and the new time
        // and random minute are dropped.
        PendingIntent sender = PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_NO_CREATE);
        if (sender == null) {
            sender = PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            am.set(AlarmManager.RTC_WAKEUP, firstTime, sender);
        }
    }

    /**
     * Schedules on the hour, with minute 0.
     */
    protected void setAlarm(int hourOfDay, int requestCode, String action) {
        setAlarm(hourOfDay, 0, requestCode, action);
    }

    // 在21点的随机分钟设置健康提醒推送.
    protected void setLocalTipPushAlarm() {
        PushSettings deviceSetting = PushSettings.getDeviceSetting(getApplicationContext());
        if (!deviceSetting.getIsRevNewsPush()) {
            return;
        }

        // The reminder is scheduled only while counting is running and at least one step has been
        // recorded.
        if (!StepCounterManager.sharedInstance().isRunning(this) || StepCounterManager.sharedInstance().getCurrentStep() <= 0) {
            return;
        }

        // 随机发一条推送消息
        Random random = new Random();
        // Picks a minute from 0 to 59.
        int minute = random.nextInt(60);

        int hourOfDay = 21;
        setAlarm(hourOfDay, minute, getRequestCodeForLocalPush(), ACTION_STEP_COUNTER_PUSH);
    }

    // 设置每天6点自动开始计步的服务.
    protected void setStartStepCounterAlarm() {
        // The start alarm depends on the counter running; the stop alarm below does not.
        if (!StepCounterManager.sharedInstance().isRunning(this)) {
            return;
        }
        int hourOfDay = 6;
        setAlarm(hourOfDay, getRequestCodeForStartStepCounter(), ACTION_STEP_COUNTER_START_SERVICE);
    }

    // 设置0点的计步服务停止定时.
    protected void setStopStepCounterAlarm() {
        // Today's midnight has almost always passed, so this nearly always schedules the next
        // midnight.
        int hourOfDay = 0;
        setAlarm(hourOfDay, getRequestCodeForStopStepCounter(), ACTION_STEP_COUNTER_STOP_SERVICE);
    }

}
