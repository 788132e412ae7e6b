/*
 * Submits a refund for a service order: the constructor fixes a POST to the refund endpoint, and
 * setParams adds action, order, images and reason before sending, with the reply parsed as
 * SimpleResult.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.SimpleResult;

/**
 * 退款请求
 */
public final class RefundRequest extends ApiRequest<SimpleResult> {

    public RefundRequest() {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/service/orders/refund/");
    }

    /**
     * 设置参数
     *
     * @param action 动作
     * @param orderId 订单ID
     * @param refundImages 退款图片，可以多个
     * @param refundReason 退款原因
     * @param refundExplanation 退款原因详细描述
     * @return 退款HTTP请求
     */
    public final RefundRequest setParams(String action, String orderId, List<String> refundImages,
                                          String refundReason, String refundExplanation) {
        addParams("action", action);
        addParams("order_id", orderId);
        // The whole image list goes in as a single parameter; how it is encoded is left to
        // addParams.
        addParams("refund_images", refundImages);
        addParams("refund_reason", refundReason);
        // Sent under the key refund_reason_explanation.
        addParams("refund_reason_explanation", refundExplanation);
        return this;
    }
}
