/*
 * Receives the sign-up reply. On success it shows a success toast and reloads the live item by the
 * id given at construction, and otherwise it shows a failure toast.
 */
package me.garsavio.yuerapp.live.views;

import com.android.volley.Response;
import me.garsavio.libs.ApiResult;

final class SignUpResponseListener implements Response.Listener {
    final LiveDetailActivity activity;
    final String liveId;

    SignUpResponseListener(LiveDetailActivity liveDetailActivity, String liveId) {
        this.activity = liveDetailActivity;
        this.liveId = liveId;
    }

    private void signUpData(ApiResult result) {
        if (result.success) {
            this.activity.showToast("报名成功！");
            this.activity.loadData(this.liveId);
            return;
        }
        this.activity.showToast("报名失败！");
    }

    @Override
    public void onResponse(Object rsp) {
        // The request must deliver an ApiResult, since any other object makes this cast throw.
        signUpData((ApiResult) rsp);
    }
}
