/*
 * Praise-button handler for one reply row. It hands the captured context and reply to the holder's
 * onPrise, which does the praise work for that reply.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleReply;

final class ReplyPraiseClickListener implements View.OnClickListener {
    final CircleTopicReplyViewHolder holder;
    final CircleReply reply;
  final Context context;

    ReplyPraiseClickListener(CircleTopicReplyViewHolder circleTopicReplyViewHolder, Context context, CircleReply circleReply) {
  this.holder = circleTopicReplyViewHolder;
  this.context = context;
        this.reply = circleReply;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onPrise(this.context, this.reply);
    }
}
