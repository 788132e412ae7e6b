/*
 * Asks the server whether an order has been paid: a GET to has_payed carrying the order ID, and
 * optionally its type, as parameters, with the reply parsed as PayStatus.
 */
package me.garsavio.yuerapp.services.request;

import android.text.TextUtils;
import com.android.volley.Request;
import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.PayStatus;

/**
 * 查询订单是否支付成功的请求
 */
public final class OrderPaidRequest extends ApiRequest<PayStatus> {

    public OrderPaidRequest(String orderId) {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/service/orders/has_payed");
        addParams("order_id", orderId);
    }

    /**
     * 指定订单类型
     */
    public OrderPaidRequest(String orderId, String orderType) {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/service/orders/has_payed");
        addParams("order_id", orderId);
        // A null or empty type falls back to PayRequest.ORDER_TYPE_SERVICE, the same default
        // PayRequest uses.
        addParams("order_type", TextUtils.isEmpty(orderType) ? PayRequest.ORDER_TYPE_SERVICE : orderType);
    }
}
