/*
 * Click handler that passes the clicked view to the message activity's doctor-message handler.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class MessageDoctorClickListener implements View.OnClickListener{
    final UserCenterMessageActivity$$Processor processor;
    final UserCenterMessageActivity activity;

    MessageDoctorClickListener(UserCenterMessageActivity$$Processor processor, UserCenterMessageActivity userCenterMessageActivity) {
        this.processor = processor;
        this.activity = userCenterMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only the activity is called on click; the processor reference is just stored.
        this.activity.onClickDoctorMsg(view);
    }
}
