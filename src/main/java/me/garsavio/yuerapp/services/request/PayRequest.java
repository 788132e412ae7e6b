/*
 * Starts payment for a service, live or goods order by POSTing its ID and type to the pay
 * endpoint; the reply is parsed as WeixinPayParams.
 */
package me.garsavio.yuerapp.services.request;

import android.text.TextUtils;
import com.android.volley.Request;
import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.WeixinPayParams;

/**
 * 发起多种类型订单的支付请求
 */
public final class PayRequest extends ApiRequest<WeixinPayParams> {

    public static final String ORDER_TYPE_SERVICE = "service";
    public static final String ORDER_TYPE_LIVE = "live";
    public static final String ORDER_TYPE_GOODS = "goods";

    public PayRequest(String orderId, String orderType) {
        setMethod(Request.Method.POST);
        setPath("/yuer/weixin/pay/");
        addParams("order_id", orderId);
        // A null or empty type is sent as "service".
        addParams("order_type", TextUtils.isEmpty(orderType) ? ORDER_TYPE_SERVICE: orderType);
    }
}
