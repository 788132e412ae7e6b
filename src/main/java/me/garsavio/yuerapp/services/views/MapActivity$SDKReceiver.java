package me.garsavio.yuerapp.services.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.GarsavioYuer.R;

/**
 * These action strings must match the ones added in MapActivity.registerReceiver. Any other action
 * is ignored.
 */
public class MapActivity$SDKReceiver extends BroadcastReceiver {
    final MapActivity activity;

    public MapActivity$SDKReceiver(MapActivity a) {
        this.activity = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String s = intent.getAction();
        String st1 = this.activity.getResources().getString(R.string.Network_error);
        // A permission error shows the "please check" text; a network error shows the
        // network-error text.
        if (s.equals("permission check error")) {
            String st2 = this.activity.getResources().getString(R.string.please_check);
            this.activity.showToast(st2);
        } else if (s.equals("network error")) {
            this.activity.showToast(st1);
        }
    }
}
