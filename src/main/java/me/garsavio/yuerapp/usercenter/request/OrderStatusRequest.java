/*
 * Builds a request that changes an order's state. It sends an action string, normally one of the
 * constants below, together with the order id; the three-argument form can also send one extra
 * value.
 */
package me.garsavio.yuerapp.usercenter.request;

import android.text.TextUtils;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

public final class OrderStatusRequest extends ApiRequest<ApiResult> {

    /**
     * Values meant for the action argument; the constructors accept any string.
     */
    public static final String ORDER_REFUSE = "refuse";
    public static final String ORDER_RECEIVE = "receive";
    public static final String ORDER_DELETE = "delete";
    public static final String ORDER_CONFIRM = "confirm";
    public static final String ORDER_CANCLE = "cancel";
    public static final String ORDER_PROLONG = "prolong";

    public OrderStatusRequest(String order_id, String action) {
        setMethod(1);
        setPath("/yuer/api/service/orders/status/");

        addParams("action", action);
        addParams("order_id", order_id);
    }

    /**
     * prolongDays goes out under the order_type key, and only when it is non-null and non-empty.
     * Passing null or an empty string therefore builds the same request as the two-argument
     * constructor.
     */
    public OrderStatusRequest(String order_id, String action, String prolongDays) {
        setMethod(1);
        setPath("/yuer/api/service/orders/status/");

        addParams("action", action);
        addParams("order_id", order_id);
        if (!TextUtils.isEmpty(prolongDays)) {
            addParams("order_type", prolongDays);
        }
    }

}
