/*
 * Receives the result of the order submission sent by UploadIdResponseListener and reaches the
 * upload activity through that parent's activity field.
 */
package me.garsavio.yuerapp.mall.views;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.mall.model.OrderSubmitResult;
import me.garsavio.yuerapp.services.views.OrderPayActivity;

class OrderPayResponseListener implements com.android.volley.Response.Listener {
    final UploadIdResponseListener parentListener;

    OrderPayResponseListener(UploadIdResponseListener uploadIdResponseListener) {
        this.parentListener = uploadIdResponseListener;
    }

    @Override
    public void onResponse(Object result) {
        // The cast expects the request to deliver an OrderSubmitResult; any other reply type
        // throws ClassCastException here.
        OrderSubmitResult submitResult = (OrderSubmitResult) result;
        // Both paths hide the loading progress; success opens OrderPayActivity, otherwise the server
        // message is shown.
        if (submitResult.success) {
            this.parentListener.activity.dismissLoadingProgress();
            // Every extra is a string: orderId and orderPrice become text by concatenation, so an
            // id of 42 is sent as "42", and the pay type is fixed to goods.
            new IntentEx(this.parentListener.activity, OrderPayActivity.class).putKeyValueExtras("h14", "" + submitResult.orderId).putKeyValueExtras("order_total_price", "" + this.parentListener.activity.orderPrice).putKeyValueExtras("order_good_name", this.parentListener.activity.orderGoodsName).putKeyValueExtras("order_pay_type", "goods").startActivity(this.parentListener.activity);
            return;
        }
        this.parentListener.activity.dismissLoadingProgress();
        this.parentListener.activity.showToast(submitResult.msg);
    }
}
