/*
 * Receives a broadcast for the app instance and, on each one, reads the intent's boolean extra
 * "android.intent.extra.REPLACING", which falls back to false when the extra is absent.
 */
package me.garsavio.model.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class AppReplacedReceiver extends BroadcastReceiver {
    final GarsavioApp app;

    AppReplacedReceiver(GarsavioApp app) {
        this.app = app;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getBooleanExtra("android.intent.extra.REPLACING", false);
    }
}
