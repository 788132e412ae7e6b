/*
 * Receives the order-detail response, casts it to Order, dismisses the progress dialog and hands
 * the order to the activity's initView. showOrderDetail performs the same two steps for an Order
 * that is already typed.
 */
package me.garsavio.yuerapp.mall.views;

import com.android.volley.Response;
import me.garsavio.yuerapp.mall.model.Order;

final class OrderDetailResponseListener implements Response.Listener {
    final MallOrderDetailActivity activity;
    
    OrderDetailResponseListener(MallOrderDetailActivity activity) {
        this.activity = activity;
    }
    
    private void showOrderDetail(Order results) {
        this.activity.dismissProgressDialog();
        this.activity.initView(results);
    }

    public final void onResponse(Object response) {
        Order results = (Order)response;
        this.activity.dismissProgressDialog();
        this.activity.initView(results);
    }
}
