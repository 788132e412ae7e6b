package me.garsavio.yuerapp.circle.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;

/**
 * Receives the typed reply text and posts it to the activity's current topic with no parent reply.
 */
final class CircleSubjectReplyOkListener implements ReplyOkCallback {

    final CircleSubjectDetailActivity activity;

    CircleSubjectReplyOkListener(CircleSubjectDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * This method will be called when reply be clicked.
     *
     * @param content the content of the reply
     */
    @Override
    public final void onOkClick(String content) {
        // On success, CircleSubjectReplyResponseListener reloads the detail fragment and refreshes
        // the counts.
        CircleSubjectReplyResponseListener responseListener = new CircleSubjectReplyResponseListener(this);
        (new ReplyTopicRequest(this.activity.mTopic.id))
                .setParams(content, null).setListener(responseListener)
                .send(this.activity, this.activity);
    }
}
