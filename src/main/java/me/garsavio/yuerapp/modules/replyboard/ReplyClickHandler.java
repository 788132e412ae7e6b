/*
 * Click handler for a row's reply button that forwards the row's reply to the listener registered
 * on ReplyListViewHolder.
 */
package me.garsavio.yuerapp.modules.replyboard;

import android.view.View;

import me.garsavio.yuerapp.modules.replyboard.reply.Reply;

final class ReplyClickHandler implements View.OnClickListener {

    final ReplyListViewHolder holder;
    final Reply reply;

    ReplyClickHandler(ReplyListViewHolder holder, Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public final void onClick(View view) {
        // Reads the static listener at click time, so the listener registered last receives the
        // event.
        ReplyListViewHolder.sOnClickReplyListener.onClickReply(reply);
    }
}
