/*
 * Posts an order of the given payment type for one problem and turns the JSON reply into an
 * OrderPayment.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddOrderRequest extends AbstractPostRequest {
    private String mPaymentType;
    private String mProblemId;
    
    public AddOrderRequest(String paymentType, String problemId, OperationCallback cb) {
        super(cb);
        this.mProblemId = problemId;
        this.mPaymentType = paymentType;
    }
    
    public final String buildUrlQuery()
    {
        // The problem id goes into the path as given, with no encoding, so "42" gives
        // /api/clinic/problem/42/add_order/.
        return String.format("/api/clinic/problem/%s/add_order/", mProblemId);
    }

    protected final String[] getPostData() {
        return new String[] { "order_type", this.mPaymentType };
    }

    /**
     * A reply that is not valid JSON is logged and yields a result wrapping null rather than an
     * exception, so callers must check the payload.
     */
    protected final OperationResult parseResponseString(Context context, String resp) {
        OrderPayment orderPayment = null;
        try {
            orderPayment = (OrderPayment) new OrderPayment().fromJSONObject(new JSONObject(resp));
        } catch (JSONException e) {
            e.printStackTrace();
            orderPayment = null;
        }
        return new OperationResult(orderPayment);
    }
}
