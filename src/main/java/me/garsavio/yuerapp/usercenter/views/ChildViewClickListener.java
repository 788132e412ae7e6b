/*
 * Relays a click from a sent-comment row to whatever child-view listener the view holder holds at
 * that moment. When no listener is set, the click is dropped.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class ChildViewClickListener implements View.OnClickListener {
    final UserCommentSendViewHolder holder;

    ChildViewClickListener(UserCommentSendViewHolder userCommentViewHolder) {
        holder = userCommentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.mChildViewOnClickListener != null) {
            holder.mChildViewOnClickListener.onClick(view);
        }
    }
}
