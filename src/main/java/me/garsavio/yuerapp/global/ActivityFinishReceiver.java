/*
 * Broadcast receiver that finishes the MainTabActivity it was built with whenever any broadcast
 * arrives, ignoring the intent's action and extras.
 */
package me.garsavio.yuerapp.global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ActivityFinishReceiver extends BroadcastReceiver {
    final MainTabActivity activity;

    ActivityFinishReceiver(MainTabActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.activity.finish();
    }
}
