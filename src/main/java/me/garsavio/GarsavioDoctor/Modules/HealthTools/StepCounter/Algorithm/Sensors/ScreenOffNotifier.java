/*
 * Relays the system screen-off broadcast to a single ScreenOffListener. start stores the listener
 * and registers this receiver for ACTION_SCREEN_OFF on the stored context. onReceive calls the
 * listener only while one is set, and stop unregisters and clears it.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.Sensors;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class ScreenOffNotifier extends BroadcastReceiver {

    private Context appContext;
    private ScreenOffListener listener;

    public ScreenOffNotifier(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("CYStep", "Screen is off");
        if (listener != null) {
            listener.onScreenOff();
        }
    }

    public void start(ScreenOffListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        appContext.registerReceiver(this, filter);
    }

    public void stop() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // catching it lets stop run before start or a second time.
            appContext.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            // ignore
        }
        this.listener = null;
    }

    public void stopAndReleaseResources() {
        this.appContext.unregisterReceiver(this);
        this.listener = null;
        this.appContext = null;
    }
}
