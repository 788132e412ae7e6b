package me.garsavio.yuerapp.circle.views;

import com.android.volley.ab;

final class TopicReplyResponseListener implements ab {
    final CircleReplyOkListener parent;

    TopicReplyResponseListener(CircleReplyOkListener circleReplyOkListener) {
        this.parent = circleReplyOkListener;
    }

    private void reloadAfterReply() {
        this.parent.fragment.loadingData(true);
    }

    @Override // com.android.volley.ab
    public final void a(Object obj) {
        // Reloads the fragment only; nothing on the activity is refreshed here.
        this.parent.fragment.loadingData(true);
    }
}
