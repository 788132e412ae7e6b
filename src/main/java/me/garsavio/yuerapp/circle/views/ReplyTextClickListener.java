/*
 * Forwards a click on a reply's text to mTopicItemListener.onItemClick with the bound reply,
 * exactly as a row click is forwarded. The holder's listener must be set beforehand.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleReply;

final class ReplyTextClickListener implements View.OnClickListener {
    final CircleTopicReplyViewHolder holder;
  final CircleReply reply;

    ReplyTextClickListener(CircleTopicReplyViewHolder circleTopicReplyViewHolder, CircleReply circleReply) {
    this.holder = circleTopicReplyViewHolder;
        this.reply = circleReply;
    }

    @Override
    public final void onClick(View view) {
    this.holder.mTopicItemListener.onItemClick(this.reply);
    }
}
