/*
 * When the reply control on a received-comment row is clicked, passes the comment bound to that
 * row to the holder's listener. The listener must be set.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class ReplyClickListener implements View.OnClickListener {
    final UserCommentReceiveViewHolder holder;

    ReplyClickListener(UserCommentReceiveViewHolder userCommentViewHolder) {
        holder = userCommentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.mListener.onReplyClick(holder.mComment);
    }
}
