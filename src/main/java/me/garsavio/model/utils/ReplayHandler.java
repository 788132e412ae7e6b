/*
 * Applies show and hide messages for DoctorReplayManager on the main looper. Show (100) builds the
 * banner on first use and sets the reply text with the doctor name. It then adds the banner to the
 * window or, if it is already attached, updates its layout with the current params. Hide (101)
 * removes the view at once; other message codes are ignored.
 */
package me.garsavio.model.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import me.garsavio.GarsavioYuer.R;

final class ReplayHandler extends Handler {
    final DoctorReplayManager manager;

    ReplayHandler(DoctorReplayManager doctorReplayManager, Looper looper) {
        super(looper);
        this.manager = doctorReplayManager;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        try {
            switch (message.what) {
                case 100:
                    if (this.manager.btnFloatView == null) {
                        this.manager.createFloatView();
                    }
                    this.manager.msgView.setText(this.manager.mActivity.getString(R.string.problem_doctor_replay_toast, new Object[]{this.manager.mDoctorName}));
                    if (this.manager.btnFloatView.getParent() != null) {
                        DoctorReplayManager.wm.updateViewLayout(this.manager.btnFloatView, DoctorReplayManager.params);
                        break;
                    } else {
                        DoctorReplayManager.wm.addView(this.manager.btnFloatView, DoctorReplayManager.params);
                        break;
                    }
                case 101:
                    if (this.manager.btnFloatView != null) {
                        DoctorReplayManager.wm.removeViewImmediate(this.manager.btnFloatView);
                        break;
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
