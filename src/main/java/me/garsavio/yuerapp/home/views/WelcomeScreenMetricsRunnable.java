/*
 * Reads the default display's size and density from the welcome activity's window and stores them
 * in the app-wide DeviceInfo, falling back to a zero resolution if anything throws.
 */
package me.garsavio.yuerapp.home.views;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import me.garsavio.cyutil.os.DeviceInfo;

final class WelcomeScreenMetricsRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeScreenMetricsRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            WindowManager windowManager = this.activity.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            int height = display.getHeight();
            int width = display.getWidth();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            DeviceInfo.getInstance(this.activity.getApplicationContext()).setScreenResolution(height, width);
            DeviceInfo.getInstance(this.activity.getApplicationContext()).setScreenDensity(metrics.density);
        } catch (Exception e) {
            // The fallback only resets the resolution, so the density keeps whatever value
            // DeviceInfo already held; if setScreenDensity is what threw, the resolution just
            // stored is overwritten with zeros.
            DeviceInfo.getInstance(this.activity.getApplicationContext()).setScreenResolution(0, 0);
        }

    }
}
