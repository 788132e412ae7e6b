package me.garsavio.yuerapp.circle.views;

import com.android.volley.Response;

/**
 * Only success reaches this listener. It reloads the detail fragment's data, then refreshes the
 * activity's praise and reply display.
 */
final class CircleSubjectReplyResponseListener implements Response.Listener {

    final CircleSubjectReplyOkListener listener;

    CircleSubjectReplyResponseListener(CircleSubjectReplyOkListener listener) {
        this.listener = listener;
    }

    /**
     * Called when the request has been successfully completed.
     *
     * @param response Response object from the request
     */
    @Override
    public final void onResponse(Object response) {
        this.listener.activity.mDetailFragment.loadingData(true);
        this.listener.activity.refreshPraiseAndReply();
    }

}
