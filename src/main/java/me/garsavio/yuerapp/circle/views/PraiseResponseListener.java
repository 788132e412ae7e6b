/*
 * Brings a reply's praise state and icon in line with the server's answer to a praise request.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;

import com.android.volley.Response;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.circle.model.CircleReply;

final class PraiseResponseListener implements Response.Listener {
    final Context context;
  final CircleTopicReplyViewHolder holder;
  final CircleReply reply;

    PraiseResponseListener(CircleTopicReplyViewHolder circleTopicReplyViewHolder, CircleReply circleReply, Context context) {
  this.holder = circleTopicReplyViewHolder;
        this.reply = circleReply;
        this.context = context;
    }

    private void updatePraiseState(ApiResult apiResult) {
        // Only an exact match of the message with the fixed success text counts as praised; a null
        // or different message counts as not praised.
        boolean contains = "点赞成功".equals(apiResult.msg);
        // The local state is toggled only when it disagrees. For example, a reply praised locally
        // stays praised on a success message, but is toggled off on any other message.
        if (this.reply.isPraised(this.context) != contains) {
            this.reply.togglePraise(this.context);
        }
        if (this.reply.isPraised(this.context)) {
      this.holder.mPraiseView.setImageResource(R.drawable.circle_topic_praise_on);
        } else {
      this.holder.mPraiseView.setImageResource(R.drawable.circle_topic_praise_off);
        }
    }

    @Override
    public final void onResponse(Object response) {
        updatePraiseState((ApiResult) response);
    }
}
