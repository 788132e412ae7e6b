/*
 * Passes a tap on a reply's user element to the holder's listener, along with the reply's creator.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.Review;

final class ReplyUserClickListener implements View.OnClickListener {
    final ServiceReplyViewHolder holder;
    final Review reply;

    ReplyUserClickListener(ServiceReplyViewHolder serviceReplyViewHolder, Review review) {
        this.holder = serviceReplyViewHolder;
        this.reply = review;
    }

    public final void onClick(View v) {
        // mListener is checked on each click, so rows bound before a listener exists do nothing
        // instead of failing.
        if (this.holder.mListener != null) {
            this.holder.mListener.onUserClick(this.reply.creator);
        }
    }
}
