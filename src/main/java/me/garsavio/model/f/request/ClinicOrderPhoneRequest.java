/*
 * POSTs a phone number as tel_no to the clinic order path for one order id, and reports the
 * reply's integer error field as the result.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class ClinicOrderPhoneRequest extends AbstractPostRequest {

    private String orderId;
    private String phone;

    public ClinicOrderPhoneRequest(String orderId, String phoneNum,
            OperationCallback cb) {
        super(cb);
        this.orderId = orderId;
        this.phone = phoneNum;
    }

    @Override
    public final String buildUrlQuery() {
        // The order id is inserted as given, e.g. "42" gives /api/clinic/order/42/.
        return String.format("/api/clinic/order/%s/", this.orderId);
    }

    @Override
    protected final String[] getPostData() {
        return new String[]{"tel_no", this.phone};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        int success;
        try {
            // success receives the reply's error value, e.g. {"error":0} gives 0. Unparseable text
            // or a missing key falls to the catch and gives 1.
            success = new JSONObject(resultContent).getInt("error");
        } catch (Exception e) {
            success = 1;
        }
        return new OperationResult(Integer.valueOf(success));
    }
}
