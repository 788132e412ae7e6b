/*
 * Error callback for submitting an order on the pay screen: it dismisses the progress dialog and
 * shows a fixed toast, but does not finish the activity.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderCreateErrorListener implements Response.ErrorListener {
    final OrderPayActivity activity;

    OrderCreateErrorListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError result) {
        this.activity.dismissProgressDialog();
        this.activity.showToast("订单提交失败,请重试");
    }
}
