/*
 * Describes a GET call to the order express path whose response is read as express detail. The
 * constructor adds no parameters, so the order id goes in through a chained setParams call.
 */
package me.garsavio.yuerapp.mall.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.ExpressDetail;

public final class OrderExpressQuery extends ApiRequest<ExpressDetail> {

    public OrderExpressQuery() {
        setMethod(Request.Method.GET);
        setPath("/store/order/express");
    }

    public final OrderExpressQuery setParams(int orderId) {
        addParams("orderId", orderId);
        return this;
    }
}
