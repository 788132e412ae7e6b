/*
 * Schedules a BootServiceStarter to run 3000 ms after any broadcast this receiver gets, posting it
 * on a new Handler so the starter runs outside onReceive.
 */
package me.garsavio.model.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import me.garsavio.model.utils.DebugConfig;

public class BootBroadcastReceiver extends BroadcastReceiver {

    private static final boolean DEBUG = DebugConfig.DEBUG & true;

    /**
     * Both overloads end in the same delayed post of a new BootServiceStarter.
     */
    public static void startServices(Context context) {
        startServices(context, null);
    }

    public static void startServices(Context context, Intent intent) {

        new Handler().postDelayed(new BootServiceStarter(context), 3000);// delay to start services for several seconds.
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        startServices(context);
    }

}
