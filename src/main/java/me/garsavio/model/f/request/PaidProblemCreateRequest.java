/*
 * Posts a payment type to create a paid problem aimed at either one doctor or a clinic, and parses
 * the reply into an OrderPayment. Which constructor ran decides the endpoint in buildUrlQuery.
 */
package me.garsavio.model.f.request;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.cyutil.garsavio.UrlUtils;
import me.garsavio.model.consult.OrderPayment;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaidProblemCreateRequest extends AbstractPostRequest {
    protected int mClinicId;
    /**
     * Null unless the doctor constructor ran; in that case mClinicId stays 0.
     */
    protected String mDocId = null;
    protected String mPaymentType;

    public PaidProblemCreateRequest(String paymentType, int clinicId,
            OperationCallback cb) {
        super(cb);
        this.mClinicId = clinicId;
        this.mPaymentType = paymentType;
    }

    public PaidProblemCreateRequest(String paymentType, String docId,
            OperationCallback cb) {
        super(cb);
        this.mDocId = docId;
        this.mPaymentType = paymentType;
    }

    public final String buildUrlQuery() {
        String url = "/api/vip/paid_problem/create/";
        // A non-empty doctor id wins and switches to the doctor endpoint. Otherwise a positive
        // clinic id is added as clinic_no, so 12 gives ?clinic_no=12, while 0 or less keeps the
        // bare path.
        if (!TextUtils.isEmpty(this.mDocId)) {
            url = "/api/v4/to_doc_problem/create/?doctor_id=" + this.mDocId;
        } 
        else if (this.mClinicId > 0) {
            url = url + "?clinic_no=" + mClinicId;
        }
        return UrlUtils.appendToUrl(getContext(), url);
    }

    protected final String[] getPostData() {
        return new String[] { "order_type", this.mPaymentType };
    }

    protected final OperationResult parseResponseString(Context context,
            String resp) {
        OrderPayment orderPayment = null;
        try {
            // Bad JSON is logged and gives a result wrapping null.
            orderPayment = (OrderPayment) new OrderPayment().fromJSONObject(new JSONObject(resp));
        } catch (JSONException e) {
            e.printStackTrace();
            orderPayment = null;
        }
        return new OperationResult(orderPayment);
    }
}
