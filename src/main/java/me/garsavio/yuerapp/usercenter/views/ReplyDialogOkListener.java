/*
 * When the reply dialog is confirmed, posts the typed text as a reply to the comment's topic,
 * together with the circle-model reply it answers.
 */
package me.garsavio.yuerapp.usercenter.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;
import me.garsavio.yuerapp.circle.views.ReplyOkCallback;
import me.garsavio.yuerapp.usercenter.model.CircleReply;

final class ReplyDialogOkListener implements ReplyOkCallback {
    final CircleReply comment;
    final UserCommentReceiveFragment fragment;
    final me.garsavio.yuerapp.circle.model.CircleReply topic;

    ReplyDialogOkListener(UserCommentReceiveFragment fragmentParam,
                          CircleReply circleReply, me.garsavio.yuerapp.circle.model.CircleReply topics) {
        fragment = fragmentParam;
        comment = circleReply;
        topic = topics;
    }

    @Override
    public final void onOkClick(String replyMsg) {
        ReplySubmitListener replyOriginListener = new ReplySubmitListener(this);
        // The topic id comes from the user-center comment. The fragment is passed to send along
        // with its activity, and the response goes to a listener linked back to this object.
        new ReplyTopicRequest(comment.topic_id).setParams(replyMsg, topic).setListener(replyOriginListener)
                .send(fragment.getActivity(), fragment);
    }
}
