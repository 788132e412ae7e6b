/*
 * Dispatches alarm broadcasts. The health-plan push action is forwarded to
 * LocalTipPushService.sendPush with its id and plan-id extras. Any other broadcast starts the
 * service whose class name is carried in extra "n", after logging the receive time.
 */
package me.garsavio.GarsavioDoctor.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.garsavio.GarsavioDoctor.Service.LocalTipPushService;

public class AlarmReceiver extends BroadcastReceiver {

    public static final String KEY_NAME = "n";
    public static final String KEY_ID = "id";
    public static final String KEY_PID = "pid";

    @Override
    public void onReceive(Context context, Intent intent) {

        if("me.garsavio.GarsavioDoctor.LOCAL_HEALTH_PLAN_PUSH".equals(intent.getAction())) {
            // A missing id or plan id extra arrives as -1.
            int id = intent.getIntExtra(KEY_ID, -1);
            int planId = intent.getIntExtra(KEY_PID, -1);
            LocalTipPushService.sendPush(context, id, planId);
            return;
        }

        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        // The name must be a fully qualified class name that Class.forName can load and that
        // startService can launch.
        String serviceClsName = intent.getExtras().getString(KEY_NAME);
        Log.e("AlarmReceiver", dateFormat.format(new Date()) + ": Received broadcast " + serviceClsName);

        try {
            Intent startIntent = new Intent(context, Class.forName(serviceClsName));
            context.startService(startIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
