/*
 * Builds a request that acts on an order's refund. It sends the action, normally one of the
 * constants below, and the order id to the refund path with setMethod(1), as OrderStatusRequest
 * does for status changes. The refuse and cancel strings match that class's values but go to a
 * different path.
 */
package me.garsavio.yuerapp.usercenter.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class RefundOrderRequest extends ApiRequest<ApiResult> {

    public static final String ORDER_REFUND_APPLY = "apply";
    public static final String ORDER_REFUND_REFUSE = "refuse";
    public static final String ORDER_REFUND_AGREE = "agree";
    public static final String ORDER_REFUND_CANCLE = "cancel";

    public RefundOrderRequest(String order_id, String action) {
        setMethod(1);
        setPath("/yuer/api/service/orders/refund/");

        addParams("action", action);
        addParams("order_id", order_id);
    }
}
