/*
 * Posts the order type, the previous problem id, the doctor id and the coupon id to create a
 * re-checkup problem. OrderPayment is named as the model for the reply.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.network.OperationCallback;

public final class ReCheckupProblemRequest extends AbstractPostRequest{
    protected String mCouponId;
    protected String mDocId;
    protected String mPaymentType;
    protected String mPreProblemId;

    public ReCheckupProblemRequest(String paymentType, String docId, String preId, String couponId, OperationCallback callback) {
        super(callback);
        this.mDocId = docId;
        this.mPreProblemId = preId;
        this.mCouponId = couponId;
        this.mPaymentType = paymentType;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/v7/re_checkup_problem/create";
    }

    @Override
    protected final String[] getPostData() {
        // All four pairs are sent in this fixed order, even when a value is null. Unlike
        // FeedbackRequest, this request drops no empty values.
        return new String[] {
                "order_type", this.mPaymentType, "pre_id", this.mPreProblemId, "doctor_id", this.mDocId, "coupon_id", this.mCouponId
        };
    }

    @Override
    protected final JsonModel prepareResultObject() {
        // This is the same result model as CreatePaidProblemRequest, so both flows yield an
        // OrderPayment.
        return new OrderPayment();
    }
}
