package me.garsavio.yuerapp.circle.views;

import com.android.volley.ab;

final class ReplySubmitResponseListener implements ab {
    final LocationListener parent;

    ReplySubmitResponseListener(LocationListener locationListener) {
        this.parent = locationListener;
    }

    private void refreshAfterReply() {
        this.parent.handler.fragment.loadingData(true);
    ((CircleTopicDetailActivity) this.parent.handler.fragment.getActivity()).refreshPraiseAndReply();
    }

    @Override // com.android.volley.ab
    public final void a(Object obj) {
        // Reloads the list, then casts the host. The fragment must sit in a
        // CircleTopicDetailActivity or the cast throws ClassCastException.
        this.parent.handler.fragment.loadingData(true);
    ((CircleTopicDetailActivity) this.parent.handler.fragment.getActivity()).refreshPraiseAndReply();
    }
}
