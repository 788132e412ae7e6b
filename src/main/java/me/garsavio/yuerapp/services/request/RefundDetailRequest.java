/*
 * Requests one refund record by putting the refund ID into the URL path; the reply is parsed as
 * RefundRecord.
 */
package me.garsavio.yuerapp.services.request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.RefundRecord;

/**
 * 退款详情请求
 */
public final class RefundDetailRequest extends ApiRequest<RefundRecord> {

    public RefundDetailRequest(String refundId) {
        setPath("/yuer/api/service/orders/refund/" + refundId + "/");
    }
}
