package me.garsavio.yuerapp.circle.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;
import me.garsavio.yuerapp.circle.model.CircleReply;

/**
 * Sends the same request as CircleTopicReplyToReplyOkListener, but is built straight from the
 * fragment. On success it only reloads the list.
 */
final class CircleReplyOkListener implements ReplyOkCallback {
    final CircleReply reply;
  final CircleTopicDetailFragment fragment;

    CircleReplyOkListener(CircleTopicDetailFragment circleTopicDetailFragment, CircleReply circleReply) {
  this.fragment = circleTopicDetailFragment;
        this.reply = circleReply;
    }

    @Override
    public final void onOkClick(String text) {
        TopicReplyResponseListener topicReplyResponseListener = new TopicReplyResponseListener(this);
        ReplyTopicRequest replyTopicRequest = new ReplyTopicRequest(this.fragment.mTopic.id);
        replyTopicRequest.setParams(text, this.reply);
        replyTopicRequest.setListener(topicReplyResponseListener);
        replyTopicRequest.send(this.fragment.getActivity(), this.fragment);
    }
}
