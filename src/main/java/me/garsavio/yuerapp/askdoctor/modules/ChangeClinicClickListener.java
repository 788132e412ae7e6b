/*
 * On click, if the network check passes, starts the clinic change with change_start and -1. It
 * then cancels the fragment's countdown, so the timer's onFinish cannot dismiss the fragment
 * during the change.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

import me.garsavio.model.network.NetworkUtils;

final class ChangeClinicClickListener implements View.OnClickListener {
    final TriageModifyFragment fragment;

    ChangeClinicClickListener(TriageModifyFragment triageModifyFragment) {
        fragment = triageModifyFragment;
    }

    @Override
    public final void onClick(View view) {
        if (NetworkUtils.getNetworkState(fragment.getActivity().getApplicationContext())) {
            fragment.sendChangeClinicRequest("change_start", -1);
            fragment.mTimer.cancel();
        }
    }
}
