/*
 * Supplies PaySuccessActivity with its layout id, its text view fields, and the order id, price,
 * pay type and order type extras. bindViewsInternal also attaches a ViewOrderClickListener to the
 * view-order button, giving it both this processor and the activity.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class PaySuccessActivity$$Processor<T extends PaySuccessActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void bindViewsInternal(T t) {
        View view = getView(t, R.id.order_view_order, null);
        if (view != null) {
            view.setOnClickListener(new ViewOrderClickListener(this, t));
        }
        t.orderTotalPriceTextView = getView(t, R.id.order_total_price, t.orderTotalPriceTextView);
        t.orderIdTextView = getView(t, R.id.order_id, t.orderIdTextView);
        t.orderPayType = getView(t, R.id.order_pay_type, t.orderPayType);
        // The view-order widget that receives the listener above is also stored in payBtn.
        t.payBtn = getView(t, R.id.order_view_order, t.payBtn);
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            t.orderId = bundle.getString("h14", t.orderId);
            t.totalPrice = bundle.getString("order_total_price", t.totalPrice);
            t.payType = bundle.getString("order_pay_type", t.payType);
            // "hw19" is the key OrderPayActivity.onPaySuccess uses to pass the order type.
            t.orderType = bundle.getString("hw19", t.orderType);
        }
    }
}
