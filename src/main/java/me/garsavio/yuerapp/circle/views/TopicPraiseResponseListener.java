/*
 * Brings a topic row in line with the server's answer to a praise tap. wasPraised is the state
 * read when the tap was made, and the message says whether the topic is praised now. Only a change
 * between the two moves the count, saves the new state, redraws the row's praise view and shows a
 * toast; a matching answer returns early and shows nothing.
 */
package me.garsavio.yuerapp.circle.views;

import android.widget.Toast;

import me.garsavio.libs.ApiResult;

final class TopicPraiseResponseListener implements com.android.volley.Response.Listener {
    final TopicPraiseClickListener clickListener;
    final boolean wasPraised;

    TopicPraiseResponseListener(TopicPraiseClickListener clickListener, boolean wasPraised) {
        this.clickListener = clickListener;
        this.wasPraised = wasPraised;
    }

    private void handleResponse(ApiResult result) {
        // The server reports a successful praise by this message; anything else means it was withdrawn
        if("点赞成功".equals(result.msg)) {
            // Already praised before the tap, so nothing changed.
            if(this.wasPraised) {
                return;
            }

            // Example: 4 praises become 5 and true is saved.
            this.clickListener.holder.mTopic.praiseCount = this.clickListener.holder.mTopic.praiseCount + 1;
            this.clickListener.holder.mTopic.savePraise(this.clickListener.context, true);
        }
        else {
            // Not praised before the tap, so nothing changed.
            if(!this.wasPraised) {
                return;
            }

            // Example: 5 praises become 4 and false is saved.
            this.clickListener.holder.mTopic.praiseCount -= 1;
            this.clickListener.holder.mTopic.savePraise(this.clickListener.context, false);
        }

        // The holder's current mTopic is redrawn, the same object whose count was just changed.
        this.clickListener.holder.setPraiseView(this.clickListener.context, this.clickListener.holder.mTopic);
        // The server's message is shown as is.
        Toast.makeText(this.clickListener.context, result.msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Object response) {
        this.handleResponse((ApiResult)response);
    }
}
