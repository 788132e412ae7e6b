/*
 * Forwards a tap on one reply to the adapter's event listener, passing that reply's integer id; if
 * no listener is set, the tap does nothing.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.view.View;

final class ReplyClickListener implements View.OnClickListener {
    /**
     * The field is named fragment but holds the adapter whose listener is read on each click.
     */
    final TopicRepliesAdapter fragment;
    final TopicReply reply;

    ReplyClickListener(TopicRepliesAdapter adapter, TopicReply topicReply) {
        this.fragment = adapter;
        this.reply = topicReply;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.fragment.mTopicRepliesEventListener != null) {
            this.fragment.mTopicRepliesEventListener.onClickReply(this.reply.getReplyId());
        }
    }
}
