/*
 * Issues a GET that creates a paid problem from a queued problem id and a payment type, both
 * passed as query parameters. OrderPayment is named as the model for the reply.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.network.OperationCallback;

public final class CreatePaidProblemRequest extends AbstractGetRequest{
    private String queuedProblemId;
    private String mPaymentType;

    public CreatePaidProblemRequest(String paymentType, String id, OperationCallback callback) {
        super(callback);
        this.queuedProblemId = id;
        this.mPaymentType = paymentType;
    }

    @Override
    public final String buildUrlQuery() {
        // The values are concatenated without URL encoding, so they must already be safe to use in
        // a query string.
        return "/api/vip/paid_problem/create/?queued_problem_id=" + queuedProblemId + "&order_type=" + mPaymentType;
    }

    @Override
    protected final JsonModel prepareResultObject() {
        // Supplies a new OrderPayment as the result model for this request's response.
        return new OrderPayment();
    }
}
