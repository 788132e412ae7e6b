/*
 * Asks the server whether the balance order with the given id has been paid, and reduces the reply
 * to a Boolean.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class CheckOrderPaidRequest extends AbstractGetRequest{

    private String orderId;

    public CheckOrderPaidRequest(String orderId, OperationCallback callback) {
        super(callback);
        this.orderId = orderId;
    }

    @Override
    public final String buildUrlQuery() {
        // The id goes into the path segment without escaping.
        return String.format("/api/clinic/balance/order/%s/", orderId);
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        // Starts as false, so a missing "paid" key or an unparseable reply both report the order
        // as unpaid rather than as an error.
        boolean isPaid = false;
        try
        {
            JSONObject json = new JSONObject(response);
            if (json.has("paid"))
                isPaid = json.getBoolean("paid");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return new OperationResult(Boolean.valueOf(isPaid));
    }
}
