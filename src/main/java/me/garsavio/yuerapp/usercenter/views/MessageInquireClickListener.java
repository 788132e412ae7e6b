/*
 * Click handler that passes the clicked view to the message activity's inquire handler.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class MessageInquireClickListener implements View.OnClickListener{
    final UserCenterMessageActivity$$Processor processor;
    final UserCenterMessageActivity activity;

    MessageInquireClickListener(UserCenterMessageActivity$$Processor processor, UserCenterMessageActivity userCenterMessageActivity) {
        this.processor = processor;
        this.activity = userCenterMessageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only the activity is called on click; the processor reference is just stored.
        this.activity.onClickInquire(view);
    }
}
