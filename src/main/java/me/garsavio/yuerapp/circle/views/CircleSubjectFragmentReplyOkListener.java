/*
 * OK handler for a reply dialog on the detail fragment. It sends the typed content as a reply to
 * the bound reply on the fragment's topic. On success, CircleSubjectFragmentReplyResponseListener
 * has the fragment reload its data.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.yuerapp.circle.api.ReplyTopicRequest;
import me.garsavio.yuerapp.circle.model.CircleReply;

 final class CircleSubjectFragmentReplyOkListener implements ReplyOkCallback {

    final CircleSubjectDetailFragment fragment;
    final CircleReply reply;

    CircleSubjectFragmentReplyOkListener(CircleSubjectDetailFragment fragment, CircleReply reply) {
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public final void onOkClick(String content) {
        // A new response listener is made for each send and holds this instance, giving it access
        // to the fragment.
        CircleSubjectFragmentReplyResponseListener responseListener = new CircleSubjectFragmentReplyResponseListener(this);
        (new ReplyTopicRequest(this.fragment.mTopic.id))
                .setParams(content, this.reply)
                .setListener(responseListener)
                .send(this.fragment.getActivity(), this.fragment);
    }

}
