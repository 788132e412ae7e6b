/*
 * Posts a phone number and inquiry time against an order id and returns the server's integer error
 * code.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONObject;

public final class ClinicOrderCreateRequest extends AbstractPostRequest {
    private String mTime;
    private String orderId;
    private String phone;

    public ClinicOrderCreateRequest(String phone, String orderId, String time, OperationCallback cb) {
        super(cb);
        this.phone = phone;
        this.orderId = orderId;
        this.mTime = time;
    }

    public final String buildUrlQuery() {
        return String.format("/api/clinic/order/%s/", orderId);
    }

    protected final String[] getPostData() {
        return new String[] { "tel_no", phone, "inquiry_time", mTime };
    }

    protected final OperationResult parseResponseString(Context context, String response) {
        // Defaults to 1, so a reply that fails to parse, or valid JSON with no "error" field,
        // yields 1. Only an "error" field replaces it, so {"error":0} gives 0.
        int errMsg = 1;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("error")) {
                errMsg = jsonObject.getInt("error");
            }
        } catch (Exception e) {
        }
        return new OperationResult(errMsg);
    }
}
