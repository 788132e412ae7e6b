/*
 * Forwards each local broadcast to a ContextProcessor's handler chain, passing the context
 * captured at construction rather than the one delivered with the broadcast.
 */
package me.garsavio.g7anno.processor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ContextBroadcastReceiver extends BroadcastReceiver {
    final ContextProcessor processor;
    final Context context;

    ContextBroadcastReceiver(ContextProcessor processor, Context context) {
        this.processor = processor;
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.processor.onReceiveBroadcast(this.context, intent);
    }
}
