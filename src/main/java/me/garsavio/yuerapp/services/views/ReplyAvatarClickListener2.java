/*
 * Forwards a tap on a reply's avatar to the row's listener along with the reply's creator.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.Review;

final class ReplyAvatarClickListener2 implements View.OnClickListener {
    final ServiceReplyViewHolder holder;
    final Review reply;

    ReplyAvatarClickListener2(ServiceReplyViewHolder serviceReplyViewHolder, Review review) {
        this.holder = serviceReplyViewHolder;
        this.reply = review;
    }

    public final void onClick(View v) {
        // mListener is read at click time, so it may be set after binding, and a null listener
        // makes the tap do nothing.
        if (this.holder.mListener != null) {
            this.holder.mListener.onUserClick(this.reply.creator);
        }
    }
}
