/*
 * POSTs a cost for one problem id to its pay-by-balance path, then reads the reply's integer
 * isSucceed and optional message into a ProblemPayResult.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class ProblemPayByBalanceRequest extends AbstractPostRequest {

    private String problemId;
    private int price;

    public ProblemPayByBalanceRequest(String problemId, int price, OperationCallback callback) {
        super(callback);
        this.problemId = problemId;
        this.price = price;
    }

    @Override
    public final String buildUrlQuery() {
        return String.format("/api/clinic/problem/%s/paid_by_balance/", this.problemId);
    }

    @Override
    protected final String[] getPostData() {
        // The price is sent as its decimal string, e.g. 30 becomes "30".
        return new String[]{"cost", "" + this.price};
    }


    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        JSONObject object;
        ProblemPayResult result = null;
        result = new ProblemPayResult();
        try {
            object = new JSONObject(resultContent);
            // Only 1 counts as success; 0 or any other integer gives false. A missing or
            // non-numeric isSucceed throws into the catch.
            result.succeed = object.getInt("isSucceed") == 1 ? true : false;
            if (object.has("message")) {
                result.message = object.getString("message");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse failure discards the partial result, so the OperationResult wraps null.
            result = null;
        }
        return new OperationResult(result);
    }
}
