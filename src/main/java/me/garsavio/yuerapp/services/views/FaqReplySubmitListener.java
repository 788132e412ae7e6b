/*
 * Turns confirmed reply text into a ReplyTopicRequest aimed at the fragment's current topic. The
 * request carries the typed content and the reply being answered, and on success it reloads the
 * fragment through FaqReplyCallback.
 */
package me.garsavio.yuerapp.services.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;
import me.garsavio.yuerapp.circle.model.CircleReply;
import me.garsavio.yuerapp.circle.views.ReplyOkCallback;

final class FaqReplySubmitListener implements ReplyOkCallback
{
    final CircleReply topic;
    final FAQsDetailFragment fragment;

    FaqReplySubmitListener(FAQsDetailFragment fragment, CircleReply topic)
    {
        super();
        this.fragment = fragment;
        this.topic = topic;
    }

    @Override
    public final void onOkClick(String content)
    {
        FaqReplyCallback callback = new FaqReplyCallback(this);
        // The fragment's mTopic must be set before the dialog is confirmed, or reading its id
        // fails here.
        ReplyTopicRequest request = new ReplyTopicRequest(this.fragment.mTopic.id);
        request.setParams(content, this.topic);
        request.setListener(callback).send(this.fragment.getActivity(), this.fragment);
    }
}
