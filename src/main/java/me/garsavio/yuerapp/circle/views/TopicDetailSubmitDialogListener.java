/*
 * Sends a reply to the current topic when the reply dialog's OK is pressed: the entered content
 * goes into a ReplyTopicRequest for mTopic.id, and TopicDetailRefreshListener handles the
 * response.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;

final class TopicDetailSubmitDialogListener implements ReplyOkCallback {
    final CircleTopicDetailActivity activity;

    TopicDetailSubmitDialogListener(CircleTopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOkClick(String content) {
        new ReplyTopicRequest(this.activity.mTopic.id).setParams(content, null).setListener(new TopicDetailRefreshListener(this)).send(this.activity, this.activity);
    }
}
