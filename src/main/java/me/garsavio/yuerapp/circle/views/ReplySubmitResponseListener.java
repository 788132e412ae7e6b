/*
 * Reacts to the server's answer for a reply-to-reply sent by CircleTopicReplyToReplyOkListener. It
 * reaches the fragment through that listener's handler.
 */
package me.garsavio.yuerapp.circle.views;

import com.android.volley.Response;

final class ReplySubmitResponseListener implements Response.Listener {
    final CircleTopicReplyToReplyOkListener parent;

    ReplySubmitResponseListener(CircleTopicReplyToReplyOkListener circleTopicReplyToReplyOkListener) {
        this.parent = circleTopicReplyToReplyOkListener;
    }

    private void refreshAfterReply() {
        this.parent.handler.fragment.loadingData(true);
    ((CircleTopicDetailActivity) this.parent.handler.fragment.getActivity()).refreshPraiseAndReply();
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        // The list reloads first, then the host activity refreshes its praise and reply data. The
        // cast requires the fragment to sit in a CircleTopicDetailActivity.
        this.parent.handler.fragment.loadingData(true);
    ((CircleTopicDetailActivity) this.parent.handler.fragment.getActivity()).refreshPraiseAndReply();
    }
}
