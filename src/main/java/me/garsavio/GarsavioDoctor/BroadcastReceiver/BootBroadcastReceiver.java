/*
 * Every received broadcast schedules StartServicesTask to run 3 seconds later. startServices is
 * public so other callers can trigger the same delayed start.
 */
package me.garsavio.GarsavioDoctor.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

public class BootBroadcastReceiver extends BroadcastReceiver {

    public static void startServices(Context context) {
        // A Handler built with no arguments uses the calling thread's looper, so startServices
        // must be called from a thread that has one, such as the main thread in onReceive.
        Handler handler = new Handler();
        handler.postDelayed(new StartServicesTask(context), 3000);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        Log.e("Alarm", "receive notification");
        startServices(context);
    }
}
