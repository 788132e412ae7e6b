/*
 * Sends a row-level click on a reply to mTopicItemListener.onItemClick with the bound reply. In
 * CircleReplyChildClickListener, that opens the reply dialog. The listener must not be null.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleReply;

final class ReplyRowClickListener implements View.OnClickListener {
    final CircleTopicReplyViewHolder holder;
  final CircleReply reply;

    ReplyRowClickListener(CircleTopicReplyViewHolder circleTopicReplyViewHolder, CircleReply circleReply) {
    this.holder = circleTopicReplyViewHolder;
        this.reply = circleReply;
    }

    @Override
    public final void onClick(View view) {
    this.holder.mTopicItemListener.onItemClick(this.reply);
    }
}
