/*
 * Forwards each local broadcast to a FragmentProcessor's handler chain, passing the framework
 * fragment captured at construction; the context delivered with the broadcast is not used.
 */
package me.garsavio.g7anno.processor;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FragmentBroadcastReceiver extends BroadcastReceiver {
    final FragmentProcessor processor;
    final Fragment fragment;

    FragmentBroadcastReceiver(FragmentProcessor processor, Fragment fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.processor.onReceiveBroadcast(this.fragment, intent);
    }
}
