/*
 * Posts a top-level reply to the activity's topic when the reply dialog is confirmed. The reply
 * target is null, and TopicReplyResponseListener reloads the detail fragment once the reply
 * succeeds.
 */
package me.garsavio.yuerapp.services.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;
import me.garsavio.yuerapp.circle.views.ReplyOkCallback;

final class TopicReplyOkListener implements ReplyOkCallback {

    TopicReplyOkListener(FAQsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(String content) {
        TopicReplyResponseListener listener = new TopicReplyResponseListener(this);
        new ReplyTopicRequest(activity.mTopic.id).setParams(content, null).setListener(listener).send(activity, activity);
    }

    final FAQsDetailActivity activity;
}
