/*
 * Forwards each local broadcast to a V4FragmentProcessor's handler chain, passing the
 * support-library fragment captured at construction instead of the delivered context.
 */
package me.garsavio.g7anno.processor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

final class V4FragmentBroadcastReceiver extends BroadcastReceiver {
    final V4FragmentProcessor processor;
    final Fragment fragment;

    V4FragmentBroadcastReceiver(V4FragmentProcessor processor, Fragment fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.processor.onReceiveBroadcast(this.fragment, intent);
    }
}
