package me.garsavio.yuerapp.mall.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.LogisticsDetail;

/**
 * Fetches the logistics of one order; the order id is sent as a string.
 */
public final class OrderExpressRequest extends ApiRequest<LogisticsDetail> {

    public OrderExpressRequest(String orderId) {
        setMethod(0);
        setPath("/store/order/express");
        addParams("orderId", orderId);
    }
}
