/*
 * Passes each broadcast it receives to CYDoctorFragment.onReceiveBroadcast, so the handling lives
 * in the fragment. The receiver holds nothing except the fragment reference.
 */
package me.garsavio.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * <p>Wrapper of BroadcastReceiver</p>
 */
//non-public
final class FragmentBroadcastReceiver extends BroadcastReceiver {
    final CYDoctorFragment fragment;

    FragmentBroadcastReceiver(CYDoctorFragment frag) {
        fragment = frag;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.onReceiveBroadcast(context, intent);
    }
}
