/*
 * Fetches the account balance with a GET and returns it as a Double read from the balance field of
 * the JSON reply.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class GetBalanceRequest extends AbstractGetRequest{

    public GetBalanceRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/v7/get_balance/";
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        Double balance = null;

        try {
            JSONObject json = new JSONObject(response);
            // getDouble throws when balance is missing or not numeric. Those cases end in the
            // catch, not with a default value.
            balance = Double.valueOf(json.getDouble("balance"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSON failure gives a result that wraps null, so callers can tell an unknown
            // balance from a zero balance.
            return new OperationResult(null);
        }

        return new OperationResult(balance);
    }
}
