/*
 * Applies the server's answer to a praise request on the topic detail screen. The message decides
 * whether the topic is now praised; the stored state is toggled only when it differs, then the
 * count moves by one and the praise view is redrawn.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.libs.ApiResult;

final class TopicDetailPraiseResponseListener implements com.android.volley.Response.Listener {
    final CircleTopicDetailActivity activity;
    final View view;

    TopicDetailPraiseResponseListener(CircleTopicDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    private void handleResponse(ApiResult result) {
        boolean praised = "点赞成功".equals(result.msg);
        // Bring the locally stored praise state in line with the server's answer
        if(this.activity.mTopic.isPraised(this.activity) != praised) {
            this.activity.mTopic.togglePraise(this.view.getContext());
        }

        // The count moves on every answer: a praised answer takes 10 to 11, any other takes 10 to
        // 9, even if the stored state already matched.
        this.activity.mTopic.praiseCount += praised ? 1 : -1;
        this.activity.setPraiseView();
    }

    @Override
    public final void onResponse(Object response) {
        this.handleResponse((ApiResult)response);
    }
}
