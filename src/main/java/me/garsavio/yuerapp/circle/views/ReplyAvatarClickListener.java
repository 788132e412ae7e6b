/*
 * Avatar click on a reply row. It passes the bound CircleReply to the holder's
 * mTopicItemListener.onUserAvatarClick, which in CircleReplyChildClickListener opens the author's
 * page. With no listener set, the click is ignored.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleReply;

final class ReplyAvatarClickListener implements View.OnClickListener {
    final CircleTopicReplyViewHolder holder;
  final CircleReply reply;

    ReplyAvatarClickListener(CircleTopicReplyViewHolder circleTopicReplyViewHolder, CircleReply circleReply) {
    this.holder = circleTopicReplyViewHolder;
        this.reply = circleReply;
    }

    @Override
    public final void onClick(View view) {
    if (this.holder.mTopicItemListener != null) {
      this.holder.mTopicItemListener.onUserAvatarClick(this.reply);
        }
    }
}
