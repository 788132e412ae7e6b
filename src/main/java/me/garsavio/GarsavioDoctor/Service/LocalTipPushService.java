/*
 * Schedules the next health-plan tip as an AlarmManager broadcast, and sendPush turns a tip id
 * into a notification. Each start runs doMyJob and then stops. If news push is enabled in the
 * device settings, doMyJob reads the last scheduled tip id and asks HealthTipManager for the tip
 * that follows. It books an alarm to AlarmReceiver with the tip id and plan id under
 * ACTION_HEALTH_PLAN_PUSH, and stores the new id as last_tip so the next run moves forward. Remote
 * tip data is refreshed at the end of every enabled run.
 */
package me.garsavio.GarsavioDoctor.Service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.util.Pair;

import java.util.Date;

import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.model.local.PushSettings;
import me.garsavio.GarsavioDoctor.data.healthtip.HealthProgram2;
import me.garsavio.GarsavioDoctor.data.healthtip.HealthTip;
import me.garsavio.GarsavioDoctor.preferences.HealthTipManager;
import me.garsavio.G7Annotation.Service.ServiceRegister;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

@ServiceRegister(id = "local_tip")
public class LocalTipPushService extends Service {
    public static final String ACTION_HEALTH_PLAN_PUSH = "me.garsavio.GarsavioDoctor.LOCAL_HEALTH_PLAN_PUSH";
    private static final String KEY_LAST_TIP_ID = "last_tip";
    protected static final int LOCAL_TIP_NOTIFICATION_ID = 4539752;

    /**
     * Nothing is shown when the tip id is unknown or the tip yields no intent.
     */
    public static void sendPush(Context context, int tipId, int programId) {
        HealthTip tip = HealthTipManager.getInstance().getPlanTip(tipId);
        if (tip != null) {
            Intent intent = tip.getIntent(context);
            if (intent != null) {
                intent.setAction("me.garsavio.GarsavioApp.ACTION_FROM_PULL");
                SystemUtils.displayNotification(context, LOCAL_TIP_NOTIFICATION_ID, intent, context.getString(StringRes.app_name), tip.getPushMessage());
            }
        }
    }

    protected void doMyJob(Intent intent) {
        Log.e("TIP", "LocalTip Doing My Job");
        if (PushSettings.getDeviceSetting(getApplicationContext()).getIsRevNewsPush()) {
            // The value is -1 before any tip has been scheduled; getNextHealthTipById decides what
            // follows that id.
            int tid = PreferenceUtils.get(getApplicationContext(), KEY_LAST_TIP_ID, -1).intValue();
            Log.e("TIP", "get local tip of id " + tid);
            HealthTipManager instance = HealthTipManager.getInstance();
            Pair<HealthTip, Date> next = instance.getNextHealthTipById(tid);
            // If the tip or date is missing, the case is only logged and no alarm is set, but the
            // remote refresh below still runs.
            if (next.first == null || next.second == null) {
                if (next.first == null) {
                    Log.e("TIP", "find null tip");
                } else {
                    Log.e("TIP", "find null date");
                }
            } else {
                Log.e("TIP", "prepare to send local push");
                HealthProgram2 p = HealthTipManager.getInstance().getProgram(next.first.getTipId());
                Intent i = new Intent(this, getAlarmReceiverClass());
                i.setAction(ACTION_HEALTH_PLAN_PUSH);
                i.putExtra("id", next.first.getTipId());
                i.putExtra("pid", p.getPlanId());
                // Schedule only when no alarm for this request code is pending
                if (PendingIntent.getBroadcast(this, getRequestCode(), i, PendingIntent.FLAG_NO_CREATE) == null) {
                    // Extras are not part of PendingIntent matching, so an alarm pending for
                    // another tip also blocks this one; only the action, the receiver class and
                    // the request code count.
                    PendingIntent sender = PendingIntent.getBroadcast(this, getRequestCode(), i, PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager manager = (AlarmManager) getSystemService("alarm");
                    // The push date is derived from the date the plan was subscribed.
                    Date date = next.first.getPushDate(p.getSubscribedDate());
                    // With no date no alarm is set, yet the tip id is still stored below.
                    if (date != null) {
                        // A date already past fires 5 seconds from now, so a tip due yesterday
                        // arrives shortly after this run.
                        if (date.after(new Date())) {
                            manager.set(AlarmManager.RTC_WAKEUP, date.getTime(), sender);
                        } else {
                            manager.set(AlarmManager.RTC_WAKEUP, new Date().getTime() + 5000, sender);
                        }
                    }
                    // Stored only when the alarm slot was free, so a blocked run asks for the same
                    // next tip again later.
                    PreferenceUtils.set(getApplicationContext(), KEY_LAST_TIP_ID, next.first.getTipId());
                }
            }
            // The refresh is passed a null callback and runs whether or not a tip was found.
            HealthTipManager.getInstance().getRemoteData(this, null);
        }
    }

    protected Class<?> getAlarmReceiverClass() {
        return AlarmReceiver.class;
    }

    protected int getRequestCode() {
        // The same request code is used for both the lookup and the scheduling PendingIntent,
        // which is what makes the existence check work.
        return 10102092;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        doMyJob(intent);
        // The service stops right after scheduling; the alarm, not the service, holds the wait.
        stopSelf();
        return 1;
    }
}
