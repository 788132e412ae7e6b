/*
 * Success callback that receives WeixinPayParams from the server, hides the progress dialog and
 * passes the parameters to OrderPayActivity.pay.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

import me.garsavio.yuerapp.services.model.WeixinPayParams;

final class PayResultListener implements Response.Listener {
    final OrderPayActivity activity;

    PayResultListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    private void startPay(WeixinPayParams weixinPayParams) {
        this.activity.dismissProgressDialog();
        this.activity.pay(weixinPayParams);
    }

    @Override
    public final void onResponse(Object response) {
        WeixinPayParams weixinPayParams = (WeixinPayParams) response;
        // The progress dialog is dismissed before pay is called rather than after it returns, and
        // the cast throws ClassCastException on any other response type.
        this.activity.dismissProgressDialog();
        this.activity.pay(weixinPayParams);
    }
}
