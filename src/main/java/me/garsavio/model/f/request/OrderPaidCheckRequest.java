/*
 * Queries an order's paid state by id and type and returns the reply's is_paid flag.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONObject;

public final class OrderPaidCheckRequest extends AbstractGetRequest {
    private String mOrderId;
    private String mOrderType;

    public OrderPaidCheckRequest(String orderId, String orderType, OperationCallback cb) {
        super(cb);
        this.mOrderId = orderId;
        this.mOrderType = orderType;
    }

    public final String buildUrlQuery() {
        // The id and type are inserted without encoding.
        return String.format("/api/v4/order_info/%s/?order_type=%s", mOrderId, mOrderType);
    }

    protected final OperationResult parseResponseString(Context context, String json) {
        // Stays false when the reply is not JSON, lacks is_paid, or has a non-boolean is_paid, so
        // a failed parse reads as unpaid.
        boolean rst = false;
        try {
            JSONObject jobj = new JSONObject(json);
            if (jobj.has("is_paid")) {
                rst = jobj.getBoolean("is_paid");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new OperationResult(rst);
    }
}
