/*
 * Applies show and hide messages for DoctorReplyService. Show (100) puts the reply text with the
 * doctor name in the banner, then adds it or, when attached, updates its layout; hide (101)
 * removes it immediately. It relies on the view that the service builds in onCreate.
 */
package me.garsavio.model.utils;

import android.os.Handler;
import android.os.Message;

import me.garsavio.GarsavioYuer.R;

final class ServiceHandler extends Handler {
    final DoctorReplyService service;

    ServiceHandler(DoctorReplyService doctorReplyService) {
        this.service = doctorReplyService;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        try {
            switch (message.what) {
                case 100:
                    this.service.msgView.setText(this.service.getApplicationContext().getString(R.string.problem_doctor_replay_toast, new Object[]{this.service.mDoctorName}));
                    if (this.service.btn_floatView.getParent() != null) {
                        DoctorReplyService.wm.updateViewLayout(this.service.btn_floatView, DoctorReplyService.params);
                        break;
                    } else {
                        DoctorReplyService.wm.addView(this.service.btn_floatView, DoctorReplyService.params);
                        break;
                    }
                case 101:
                    DoctorReplyService.wm.removeViewImmediate(this.service.btn_floatView);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
