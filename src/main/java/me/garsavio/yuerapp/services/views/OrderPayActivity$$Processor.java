/*
 * Supplies OrderPayActivity with its layout id, widget fields and string extras. bindViewsInternal
 * also attaches a PayButtonClickListener to the pay button view, giving it both this processor and
 * the activity. parseExtrasInternal copies in the order id, price, goods name and order type that
 * initView uses.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class OrderPayActivity$$Processor<T extends OrderPayActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void bindViewsInternal(T t) {
        // The pay button is looked up once with a null fallback just to attach the listener. When
        // that lookup returns null, no listener is set.
        View view = getView(t, R.id.order_pay_textview, null);
        if (view != null) {
            view.setOnClickListener(new PayButtonClickListener(this, t));
        }
        t.orderName = getView(t, R.id.order_name, t.orderName);
        t.orderNameLabel = getView(t, R.id.order_name_label, t.orderNameLabel);
        t.orderTotalPrice = getView(t, R.id.order_total_price, t.orderTotalPrice);
        t.orderNeedToPay = getView(t, R.id.order_need_to_pay, t.orderNeedToPay);
        t.orderPayBtn = getView(t, R.id.order_pay_textview, t.orderPayBtn);
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle != null) {
            // Bundle.getString keeps the current field value when a key is absent. Either an empty
            // "h14" or an empty "order_total_price" later makes initView fetch the order from the
            // server.
            t.orderId = bundle.getString("h14", t.orderId);
            t.orderPrice = bundle.getString("order_total_price", t.orderPrice);
            t.orderGoodName = bundle.getString("order_good_name", t.orderGoodName);
            t.orderType = bundle.getString("order_pay_type", t.orderType);
        }
    }
}
