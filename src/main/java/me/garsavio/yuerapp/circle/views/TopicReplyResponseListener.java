/*
 * Once a reply sent by CircleReplyOkListener gets a response, the fragment reloads its data. The
 * body is not read, so any delivered response triggers the reload.
 */
package me.garsavio.yuerapp.circle.views;

import com.android.volley.Response;

final class TopicReplyResponseListener implements Response.Listener {
    final CircleReplyOkListener parent;

    TopicReplyResponseListener(CircleReplyOkListener circleReplyOkListener) {
        this.parent = circleReplyOkListener;
    }

    private void reloadAfterReply() {
        this.parent.fragment.loadingData(true);
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        this.parent.fragment.loadingData(true);
    }
}
