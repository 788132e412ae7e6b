/*
 * Forwards a click on a reply to the holder's mTopicItemListener.onItemClick with the bound reply.
 * The listener must be set before the click, since no null check is made here.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleReply;

final class ReplyItemClickListener implements View.OnClickListener {
    final CircleTopicReplyViewHolder holder;
  final CircleReply reply;

    ReplyItemClickListener(CircleTopicReplyViewHolder circleTopicReplyViewHolder, CircleReply circleReply) {
  this.holder = circleTopicReplyViewHolder;
        this.reply = circleReply;
    }

    @Override
    public final void onClick(View view) {
    this.holder.mTopicItemListener.onItemClick(this.reply);
    }
}
