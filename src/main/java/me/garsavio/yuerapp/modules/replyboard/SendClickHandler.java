/*
 * Click handler for the activity's send button that calls sendReply on the activity.
 */
package me.garsavio.yuerapp.modules.replyboard;

import android.view.View;

final class SendClickHandler implements View.OnClickListener {

    final SendReplyActivity activity;

    SendClickHandler(SendReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.sendReply();
    }
}
