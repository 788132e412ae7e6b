/*
 * Handles a tap on the banner message. It passes the bound activity, the view-my-problem action
 * and the problem id under "f1" to NV.o, hides the banner, then broadcasts a clicked event
 * carrying the sender class, problem id and hospital-guide flag.
 */
package me.garsavio.model.utils;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class ReplayClickListener implements View.OnClickListener {
    final DoctorReplayManager manager;

    ReplayClickListener(DoctorReplayManager doctorReplayManager) {
        this.manager = doctorReplayManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NV.o(this.manager.mActivity, "me.garsavio.GarsavioYuerIntent.ACTION_VIEW_MY_PROBLEM", "f1", this.manager.mProblemId);
        this.manager.mHandler.sendEmptyMessage(101);
        Intent intent = new Intent("me.garsavio.GarsavioYuerIntent.ACTION_DOC_REPLIED_MSG_CLICKED");
        // Class.toString() gives "class me.garsavio.model.utils.DoctorReplayManager".
        intent.putExtra(DoctorReplayManager.SEND_INTENT_CLASS, DoctorReplayManager.class.toString());
        // Same key as DoctorReplayManager.PROBLEM_ID.
        intent.putExtra("problem_id", this.manager.mProblemId);
        intent.putExtra(DoctorReplayManager.IS_HOSP_GUIDE, this.manager.mIsHospGuide);
        LocalBroadcastManager.getInstance(this.manager.mActivity).sendBroadcast(intent);
    }
}
