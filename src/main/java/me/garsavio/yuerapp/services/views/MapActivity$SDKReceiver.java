/*
 * Shows a toast on the host activity for two broadcast actions. Any other action is ignored.
 */
package me.garsavio.yuerapp.services.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.GarsavioYuer.R;

public class MapActivity$SDKReceiver extends BroadcastReceiver {
    final MapActivity activity;

    public MapActivity$SDKReceiver(MapActivity a) {
        this.activity = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // This text is fetched on every broadcast, but only the network-error branch uses it.
        String networkErrorText = this.activity.getResources().getString(R.string.Network_error);
        if (action.equals("permission check error")) {
            String checkText = this.activity.getResources().getString(R.string.please_check);
            this.activity.showToast(checkText);
        } else if (action.equals("network error")) {
            this.activity.showToast(networkErrorText);
        }
    }
}
