/*
 * Describes a GET call for one order's detail that sends the order id as a string and reads the
 * response as an Order.
 */
package me.garsavio.yuerapp.mall.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.Order;

public final class OrderDetailRequest extends ApiRequest<Order> {

    public OrderDetailRequest(String orderId) {
        setMethod(Request.Method.GET);
        setPath("/store/order/detail/query");
        addParams("orderId", orderId);
    }
}
