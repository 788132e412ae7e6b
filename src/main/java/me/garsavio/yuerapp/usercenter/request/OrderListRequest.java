/*
 * Requests the order list. The constructor sets only the method and path; setParams then adds the
 * order type and status filters and returns this, so it can be chained after construction.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.Order;

public final class OrderListRequest extends ApiRequest<List<Order>> {

    public OrderListRequest() {
        setMethod(0);
        setPath("/yuer/api/service/orders/list/");
    }

    public final OrderListRequest setParams(String orderTypeString, String orderStatus) {
        addParams("order_type", orderTypeString);
        addParams("status", orderStatus);
        return this;
    }

}
