package me.garsavio.GarsavioApp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Told when a package is added or replaced; the REPLACING extra defaults to false when the
 * broadcast doesn't carry it.
 */
final class PackageChangeReceiver extends BroadcastReceiver {
    final GarsavioApp app;

    PackageChangeReceiver(GarsavioApp app) {
        this.app = app;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
    }
}
