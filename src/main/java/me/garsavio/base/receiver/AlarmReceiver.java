package me.garsavio.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.base.service.GarsavioPollingService;

/**
 * Receives the alarms that the polling services set and starts the service named under "n", with
 * GarsavioPollingService.ACTION_FROM_ALARM so that it knows the alarm has fired.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String KEY_NAME = "n";

    @Override
    public void onReceive(Context context, Intent intent) {
        String serviceClsName = intent.getStringExtra(KEY_NAME);
        if (serviceClsName == null) {
            return;
        }
        try {
            Intent startIntent = new Intent(context, Class.forName(serviceClsName));
            startIntent.setAction(GarsavioPollingService.ACTION_FROM_ALARM);
            context.startService(startIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
