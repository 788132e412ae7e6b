/*
 * Handles a failed order request by showing a toast on the detail activity, telling the user the
 * order submission failed and asking them to retry.
 */
package me.garsavio.yuerapp.live.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderErrorListener2 implements Response.ErrorListener {
    final LiveDetailActivity activity;

    OrderErrorListener2(LiveDetailActivity liveDetailActivity) {
        this.activity = liveDetailActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.showToast("订单提交失败,请重试");
    }
}
