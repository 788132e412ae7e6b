/*
 * Error callback for the order query on the pay screen: it hides the progress dialog, shows a
 * fixed toast and then finishes the activity instead of leaving it open.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderQueryErrorListener implements Response.ErrorListener {
    final OrderPayActivity activity;

    OrderQueryErrorListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError result) {
        this.activity.dismissProgressDialog();
        this.activity.showToast("查询订单出错,请重新提交订单");
        this.activity.finish();
    }
}
