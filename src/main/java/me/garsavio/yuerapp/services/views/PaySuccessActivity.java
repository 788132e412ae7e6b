/*
 * Shows the confirmation screen after a payment, filled from the extras that
 * OrderPayActivity.onPaySuccess passes. initView writes the order id, total and pay type into
 * their text views. The view-order button then opens the order detail screen chosen by orderType.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.mall.views.MallOrderDetailActivity;

/**
 * 付款成功后显示的页面
 */
@ContentView(id = R.layout.activity_pay_success)
public class PaySuccessActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.order_total_price)
    public TextView orderTotalPriceTextView;
    @ViewBinding(id = R.id.order_id)
    public TextView orderIdTextView;
    @ViewBinding(id = R.id.order_pay_type)
    public TextView orderPayType;
    @ViewBinding(id = R.id.order_view_order)
    public TextView payBtn;
    // 订单id
    @IntentArgs(key = "h14")
    public String orderId;
    @IntentArgs(key = "order_total_price")
    public String totalPrice;
    @IntentArgs(key = "order_pay_type")
    public String payType;
    @IntentArgs(key = "hw19")
    public String orderType;

    public void initView() {
        orderIdTextView.setText(orderId);
        // The total is shown exactly as passed, without the 元 suffix that the pay screen adds.
        orderTotalPriceTextView.setText(totalPrice);
        orderPayType.setText(payType);
    }

    @ClickResponder(id = R.id.order_view_order)
    protected void onClickViewOrder(View view) {
        // Only the exact string "goods" opens the mall order detail. A null or any other type,
        // such as "service", opens OrderDetailActivity with order_buy_type set to "buy".
        if ("goods".equals(orderType)) {
            new IntentEx(PaySuccessActivity.this, MallOrderDetailActivity.class)
                    .putKeyValueExtras("h14", orderId)
                    .startActivity(PaySuccessActivity.this);
        } else {
            new IntentEx(PaySuccessActivity.this, OrderDetailActivity.class)
                    .putKeyValueExtras("h14", orderId)
                    .putKeyValueExtras("order_buy_type", "buy")
                    .startActivity(PaySuccessActivity.this);
        }
        // Finishing closes this confirmation, so going back from the detail screen skips it.
        finish();
    }


    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(getString(R.string.order_pay_success));
        initView();
        com.g.a.g.a(this, "app_ServicePay_success");
    }
}
