/*
 * Schedules and cancels exam reminder alarms for ChanjianData items through the system
 * AlarmManager. setAlarm turns an item's id and alarm time into a broadcast PendingIntent that
 * carries a message and the alarm time, and ChanjianAlarmReceiver handles that broadcast.
 * cancelAlarm rebuilds a matching PendingIntent to remove the alarm. The list methods apply the
 * single-item methods to each element. The shared instance keeps no per-call state, so calls may
 * come in any order.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.List;

import me.garsavio.base.date.DateHelper;
import me.garsavio.yuerapp.GarsavioYuerApp;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

public final class AlarmScheduler {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AlarmScheduler mInstance = null;

    public static final String SET_CHANJIAN_ALART_ACTION = "chanjian_set_alart_action";
    public static final String ALARM_MSG_KEY = "alarm_msg";
    public static final String ALARM_TIME_KEY = "alarm_time";
    /**
     * Added to the numeric item id to form the PendingIntent request code, so item id 3 uses code
     * 10003.
     */
    public static final int ALARM_PRE_NUM = 10000;

    private AlarmScheduler() {}

    public static AlarmScheduler getInstance() {
        if (mInstance == null) {
            mInstance = new AlarmScheduler();
        }
        return mInstance;
    }

    /**
     * A null or empty list schedules nothing.
     */
    public final void setAlarms(List<ChanjianData> datas) {
        if (datas != null && !datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                setAlarm(datas.get(i));
            }
        }
    }

    public final void setAlarm(ChanjianData data) {
        if (data != null) {
            // An item with no id or no alarm time is skipped without any error.
            if (!TextUtils.isEmpty(data.id) && !TextUtils.isEmpty(data.alarmTime)){
                try {
                    // If DateHelper cannot parse the alarm time, or the id further down is not
                    // numeric, the exception goes to the catch below and that item gets no alarm.
                    long alarmTime = DateHelper.convertStrToTime(data.alarmTime);
                    long nowTime = Calendar.getInstance().getTimeInMillis();
                    // Alarm times already in the past are not scheduled; the text built in this
                    // branch only describes that case.
                    if (nowTime > alarmTime) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("setAlarm abord alarm time: ");
                        sb.append(DateHelper.defaultDateTimeFormat.get().format(alarmTime));
                        sb.append(", now: ");
                        sb.append(DateHelper.defaultDateTimeFormat.get().format(nowTime));
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("setAlarm data: ").append(data.examineTime);
                        sb.append(", id: ").append(data.id);
                        sb.append(", alarm time: ").append(DateHelper.defaultDateTimeFormat.get().format(alarmTime));

                        Context appContext = GarsavioYuerApp.getAppContext();
                        AlarmManager alarmManager = (AlarmManager)appContext.getSystemService(Context.ALARM_SERVICE);
                        // This request code must match the one computed in cancelAlarm, or the
                        // alarm cannot be cancelled later.
                        int id = Integer.valueOf(data.id) + ALARM_PRE_NUM;
                        Intent intent = new Intent(SET_CHANJIAN_ALART_ACTION);
                        StringBuffer msg = new StringBuffer();
                        // Builds the reminder text shown in the receiver's dialog from the exam
                        // time and the item id.
                        msg.append("美妈，").append(data.examineTime).append("第").append(data.id).append("次体检提醒哦");
                        intent.putExtra(ALARM_MSG_KEY, msg.toString());
                        intent.putExtra(ALARM_TIME_KEY, alarmTime);
                        // RTC_WAKEUP fires at wall-clock time even while the device sleeps.
                        // FLAG_UPDATE_CURRENT with the same action and request code reuses the
                        // PendingIntent and refreshes its extras, so setting the same item twice
                        // replaces its earlier alarm instead of adding a second one.
                        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime,
                                PendingIntent.getBroadcast(appContext, id, intent,
                                        PendingIntent.FLAG_UPDATE_CURRENT));
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void cancelAlarms(List<ChanjianData> datas) {
        if (datas != null && !datas.isEmpty()) {
            for (int i = 0; i < datas.size(); i++) {
                cancelAlarm(datas.get(i));
            }
        }
    }

    /**
     * data must be non-null; only its id is used.
     */
    public final void cancelAlarm(ChanjianData data) {
        if (!TextUtils.isEmpty(data.id)) {
            StringBuilder sb = new StringBuilder();
            sb.append("cancelAlarm data: ").append(data.examineTime);
            sb.append(", id: ").append(data.id);

            Context appContext = GarsavioYuerApp.getAppContext();
            AlarmManager alarmManager = (AlarmManager)appContext.getSystemService(Context.ALARM_SERVICE);
            try {
                // Uses the same action and request code as setAlarm. PendingIntent matching
                // ignores extras, so the scheduled alarm is still found even though no extras are
                // added here.
                int id = Integer.valueOf(data.id) + ALARM_PRE_NUM;
                Intent intent = new Intent(SET_CHANJIAN_ALART_ACTION);
                alarmManager.cancel(PendingIntent.getBroadcast(appContext, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT));
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
