/*
 * OK handler for the reply-to-reply dialog built by CircleSubjectFragmentCallbacks. It sends the
 * typed content as a reply to the bound reply on the fragment's topic, reached through the
 * callbacks' fragment.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;
import me.garsavio.yuerapp.circle.model.CircleReply;

final class CircleSubjectReplyToReplyOkListener implements ReplyOkCallback {

    final CircleSubjectFragmentCallbacks callbacks;
    final CircleReply reply;

    CircleSubjectReplyToReplyOkListener(CircleSubjectFragmentCallbacks callbacks, CircleReply reply) {
        this.callbacks = callbacks;
        this.reply = reply;
    }

    /**
     * This method will be called when reply be clicked.
     *
     * @param content the content of the reply
     */
    @Override
    public final void onOkClick(String content) {
        // The response listener holds this instance so that, on success, it can reach the fragment
        // and its hosting activity.
        CircleSubjectReplyToReplyResponseListener responseListener = new CircleSubjectReplyToReplyResponseListener(this);
        (new ReplyTopicRequest(this.callbacks.fragment.mTopic.id))
                .setParams(content, this.reply)
                .setListener(responseListener)
                .send(this.callbacks.fragment.getActivity(), this.callbacks.fragment);
    }

}
