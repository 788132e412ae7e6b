/*
 * Submits the text typed into the reply dialog as a reply to one existing reply. It takes the
 * topic id from the fragment held by the CircleReplyChildClickListener that built it. On a
 * response, ReplySubmitResponseListener reloads the list and calls the activity's
 * refreshPraiseAndReply.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;
import me.garsavio.yuerapp.circle.model.CircleReply;

final class CircleTopicReplyToReplyOkListener implements ReplyOkCallback {
    final CircleReply reply;
  final CircleReplyChildClickListener handler;

    CircleTopicReplyToReplyOkListener(CircleReplyChildClickListener circleReplyChildClickListener, CircleReply circleReply) {
  this.handler = circleReplyChildClickListener;
        this.reply = circleReply;
    }

    @Override
    public final void onOkClick(String text) {
        ReplySubmitResponseListener replySubmitResponseListener = new ReplySubmitResponseListener(this);
        ReplyTopicRequest replyTopicRequest = new ReplyTopicRequest(handler.fragment.mTopic.id);
        replyTopicRequest.setParams(text, this.reply);
        replyTopicRequest.setListener(replySubmitResponseListener);
        replyTopicRequest.send(handler.fragment.getActivity(), handler.fragment);
    }
}
