/*
 * Receives a statically registered broadcast, logs it, and asks PushNotificationService to start,
 * which happens only under that service's own start conditions.
 */
package me.garsavio.GarsavioDoctor.PushNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushLogger.getInstance().log("statically received broadcast");
        PushNotificationService.startServiceInstance(context);
    }
}
