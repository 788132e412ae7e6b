/*
 * Describes a GET call to the same order express path as OrderExpressQuery, but it takes the order
 * id as a string in the constructor and reads the response as logistics detail.
 */
package me.garsavio.yuerapp.mall.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.LogisticsDetail;

public final class OrderExpressRequest extends ApiRequest<LogisticsDetail> {

    public OrderExpressRequest(String orderId) {
        setMethod(Request.Method.GET);
        setPath("/store/order/express");
        addParams("orderId", orderId);
    }
}
