/*
 * Requests one service order's details by putting the order ID into the URL path; the reply is
 * parsed as OrderSummary.
 */
package me.garsavio.yuerapp.services.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.OrderSummary;

/**
 * 服务订单详情
 */
public final class OrderDetailRequest extends ApiRequest<OrderSummary> {

    public OrderDetailRequest(String orderId) {
        setPath("/yuer/api/service/orders/" + orderId + "/");
    }
}
