/*
 * Describes a GET call to the order list path whose response is read as an order list response.
 * The constructor sets no parameters, so setParams must be chained on to add the customer and an
 * optional status filter.
 */
package me.garsavio.yuerapp.mall.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.Order;
import me.garsavio.yuerapp.mall.model.OrderListResponse;

public final class OrderListRequest extends ApiRequest<OrderListResponse> {

    public OrderListRequest() {
        setMethod(Request.Method.GET);
        setPath("/store/order/list/query");
    }

    /**
     * Returns this so it can follow the constructor. userId is sent under the key customerId, and
     * when status equals Order.CODE_ALL the orderStatus key is left out entirely.
     */
    public final OrderListRequest setParams(int userId, int status) {
        addParams("customerId", userId);
        // -1: no status filter
        if (status != Order.CODE_ALL) {
            addParams("orderStatus", status);
        }
        return this;
    }
}
