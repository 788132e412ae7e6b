/*
 * Forwards each click to the given DoctorReplyService by sending an empty message with code 101 to
 * its mHandler.
 */
package me.garsavio.model.utils;

import android.view.View;

final class DoctorReplyCloseClickListener implements View.OnClickListener {
    DoctorReplyCloseClickListener(DoctorReplyService doctorReplyService) {
        this.service = doctorReplyService;
    }

    final DoctorReplyService service;

    @Override
    public final void onClick(View view) {
        service.mHandler.sendEmptyMessage(101);
    }
}
