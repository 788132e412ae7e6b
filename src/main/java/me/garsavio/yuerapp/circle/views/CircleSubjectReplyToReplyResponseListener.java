/*
 * Success handler for a reply-to-reply request. It reloads the detail fragment's data and then
 * asks the hosting activity to refresh its praise and reply display.
 */
package me.garsavio.yuerapp.circle.views;

import com.android.volley.Response;

final class CircleSubjectReplyToReplyResponseListener implements Response.Listener {
        final CircleSubjectReplyToReplyOkListener listener;

        CircleSubjectReplyToReplyResponseListener(CircleSubjectReplyToReplyOkListener listener) {
            this.listener = listener;
        }

        private void reloadAfterReply() {
            this.listener.callbacks.fragment.loadingData(true);
            ((CircleSubjectDetailActivity)this.listener.callbacks.fragment.getActivity()).refreshPraiseAndReply();
        }

        /**
         * Called when the request has been successfully completed.
         *
         * @param response Response object from the request
         */
        @Override
        public final void onResponse(Object response) {
            // The fragment's host must be a CircleSubjectDetailActivity; otherwise the cast throws
            // ClassCastException after the reload has already started.
            this.listener.callbacks.fragment.loadingData(true);
            ((CircleSubjectDetailActivity)this.listener.callbacks.fragment.getActivity()).refreshPraiseAndReply();
        }

}
