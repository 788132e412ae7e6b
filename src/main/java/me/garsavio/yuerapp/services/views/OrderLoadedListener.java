/*
 * Success callback for loading an order on the pay screen. It copies the order's sumPrice and its
 * service name into orderPrice and orderGoodName on the activity, refreshes the view, and then
 * hides the progress dialog.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

import me.garsavio.yuerapp.services.model.OrderSummary;

final class OrderLoadedListener implements Response.Listener {
    final OrderPayActivity activity;

    OrderLoadedListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    private void showOrder(OrderSummary orderSummary) {
        this.activity.orderPrice = orderSummary.sumPrice;
        this.activity.orderGoodName = orderSummary.service.name;
        this.activity.initView();
        this.activity.dismissProgressDialog();
    }

    @Override
    public final void onResponse(Object response) {
        OrderSummary orderSummary = (OrderSummary) response;
        // The fields are set before initView is called, so they already hold the loaded values
        // when it runs; a null service throws NullPointerException here.
        this.activity.orderPrice = orderSummary.sumPrice;
        this.activity.orderGoodName = orderSummary.service.name;
        this.activity.initView();
        this.activity.dismissProgressDialog();
    }
}
