/*
 * Close-button handler for DoctorReplayManager's banner: it posts hide message 101, which
 * ReplayHandler handles by removing the view.
 */
package me.garsavio.model.utils;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final DoctorReplayManager manager;

    CloseClickListener(DoctorReplayManager doctorReplayManager) {
        this.manager = doctorReplayManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.manager.mHandler.sendEmptyMessage(101);
    }
}
