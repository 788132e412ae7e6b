/*
 * Handles a failed sign-up request by showing a toast on the detail activity that reports a
 * sign-up error, with no retry or reload.
 */
package me.garsavio.yuerapp.live.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SignUpErrorListener implements Response.ErrorListener {
    final LiveDetailActivity activity;

    SignUpErrorListener(LiveDetailActivity liveDetailActivity) {
        this.activity = liveDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast("报名异常！");
    }
}
