/*
 * Forwards each local broadcast it receives to an ActivityProcessor's handler chain, together with
 * the activity captured when the receiver was created.
 */
package me.garsavio.g7anno.processor;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ActivityBroadcastReceiver extends BroadcastReceiver {
    final ActivityProcessor processor;
    final Activity activity;

    ActivityBroadcastReceiver(ActivityProcessor processor, Activity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The context delivered with the broadcast is ignored, and the stored activity is passed
        // instead.
        this.processor.onReceiveBroadcast(this.activity, intent);
    }
}
