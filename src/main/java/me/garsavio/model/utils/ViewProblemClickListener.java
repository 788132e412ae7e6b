package me.garsavio.model.utils;

import android.content.Intent;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class ViewProblemClickListener implements View.OnClickListener {
    final DoctorReplyService service;

    ViewProblemClickListener(DoctorReplyService doctorReplyService) {
        this.service = doctorReplyService;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A new task is required to start an activity from a service context.
        NV.of(this.service.getApplicationContext(), Intent.FLAG_ACTIVITY_NEW_TASK, "me.garsavio.GarsavioYuerIntent.ACTION_VIEW_MY_PROBLEM", "f1", this.service.mProblemId);
        this.service.mHandler.sendEmptyMessage(101);
    }
}
