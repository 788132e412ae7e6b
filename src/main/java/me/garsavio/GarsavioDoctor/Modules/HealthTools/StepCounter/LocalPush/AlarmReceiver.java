/*
 * Dispatches alarm broadcasts by action: the push action posts the step-counter notification, and
 * the start and stop actions both call SV.startService with "step_counter".
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.LocalPush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.G7Annotation.Service.SV;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null or unknown action matches no branch and is ignored.
        String action = intent.getAction();
        if (StepCounterLocalPushService.ACTION_STEP_COUNTER_PUSH.equals(action)) {
            StepCounterLocalPushService.sendPush(context);
        } else if (StepCounterLocalPushService.ACTION_STEP_COUNTER_START_SERVICE.equals(action)) {
            SV.startService(context, "step_counter");
        } else if (StepCounterLocalPushService.ACTION_STEP_COUNTER_STOP_SERVICE.equals(action)) {
            SV.startService(context, "step_counter");
        }
    }

}
