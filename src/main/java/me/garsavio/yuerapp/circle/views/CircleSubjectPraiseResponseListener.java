/*
 * Handles the response to a praise request on the subject detail activity, bringing the topic's
 * local praised flag and count in line with the server's message.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import com.android.volley.Response;

import me.garsavio.libs.ApiResult;

final class CircleSubjectPraiseResponseListener implements Response.Listener {

    final CircleSubjectDetailActivity activity;
        final View view;

        CircleSubjectPraiseResponseListener(CircleSubjectDetailActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        private void handlePraiseResult(ApiResult result) {
            boolean praised = false;
            // praised is true only when msg equals this exact literal; any other text, including
            // null, counts as not praised.
            if("点赞成功".equals(result.msg)) {
                praised = true;
            }

            // The flag is toggled only when the local state differs, so it always ends equal to
            // praised.
            if(this.activity.mTopic.isPraised(this.activity) != praised) {
                this.activity.mTopic.togglePraise(this.view.getContext());
            }

            // The count moves one step: 5 becomes 6 when praised and 4 otherwise.
            this.activity.mTopic.praiseCount += praised?1:-1;
        }

        /**
         * Called when the request has been successfully completed.
         *
         * @param response Response object from the request
         */
        @Override
        public final void onResponse(Object response) {
            this.handlePraiseResult((ApiResult)response);
        }
    }
