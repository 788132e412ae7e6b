/*
 * Success callback that casts the Volley response to OrderSummary, hides the progress dialog and
 * passes the summary to OrderDetailActivity.initView.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

import me.garsavio.yuerapp.services.model.OrderSummary;

final class OrderDetailResponseListener implements Response.Listener {
    final OrderDetailActivity activity;

    OrderDetailResponseListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    private void showDetail(OrderSummary details) {
        this.activity.dismissProgressDialog();
        this.activity.initView(details);
    }

    @Override
    public final void onResponse(Object response) {
        // The cast throws ClassCastException if the request delivers any other type.
        OrderSummary details = (OrderSummary) response;
        this.activity.dismissProgressDialog();
        this.activity.initView(details);
    }
}
