/*
 * Posts a phone number as a balance-refund request and reports whether the server's isSucceed
 * field was 1.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class BalanceRefundRequest extends AbstractPostRequest {
    private String phone;

    public BalanceRefundRequest(String phone, OperationCallback callback) {
        super(callback);
        this.phone = phone;
    }

    public final String buildUrlQuery() {
        return "/api/clinic/balance_refund_request/";
    }

    protected final String[] getPostData() {
        return new String[] { "phone_no", this.phone };
    }

    /**
     * The result is TRUE when isSucceed is 1 and FALSE for any other integer. It is null when the
     * reply is not JSON or lacks an integer isSucceed, because the exception is swallowed.
     */
    protected final OperationResult parseResponseString(Context context, String response) {
        Boolean success = null;
        try {
            int isSuccessed = new JSONObject(response).getInt("isSucceed");
            success = isSuccessed == 1 ? true : false;
        } catch (JSONException e) {
        }
        return new OperationResult(success);
    }
}
