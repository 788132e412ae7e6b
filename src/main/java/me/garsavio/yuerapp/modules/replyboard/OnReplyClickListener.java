/*
 * Callback run when the reply button of a row is tapped, receiving that row's reply.
 */
package me.garsavio.yuerapp.modules.replyboard;

import me.garsavio.yuerapp.modules.replyboard.reply.Reply;

public interface OnReplyClickListener {
    public void onClickReply(Reply reply);
}
