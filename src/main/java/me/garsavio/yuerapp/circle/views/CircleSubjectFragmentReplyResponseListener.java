package me.garsavio.yuerapp.circle.views;

import com.android.volley.Response;

 final class CircleSubjectFragmentReplyResponseListener implements Response.Listener {
        final CircleSubjectFragmentReplyOkListener listener;

        CircleSubjectFragmentReplyResponseListener(CircleSubjectFragmentReplyOkListener listener) {
            this.listener = listener;
        }

        private void showLoading() {
            this.listener.fragment.loadingData(true);
        }

        /**
         * Called when the request has been successfully completed.
         *
         * @param response Response object from the request
         */
        @Override
        public final void onResponse(Object response) {
            // Only reloads the fragment's data. Unlike the reply-to-reply path, the activity's
            // praise and reply display is not refreshed here.
            this.listener.fragment.loadingData(true);
        }
    }
