/*
 * Describes a GET call to the order status update path that sends the order id and the new status,
 * the status under the key status, and reads the response as a generic result.
 */
package me.garsavio.yuerapp.mall.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class UpdateOrderStatusRequest extends ApiRequest<ApiResult> {

    public UpdateOrderStatusRequest(int orderId, int orderStatus) {
        setMethod(Request.Method.GET);
        setPath("/store/order/status/update");
        addParams("orderId", orderId);
        addParams("status", orderStatus);
    }
}
