/*
 * Posts a balance top-up order to the clinic balance endpoint and turns the JSON reply into an
 * OrderResult that carries the order number. The amount is sent on every call. The order type is
 * sent only when the three-argument constructor supplied one, because the -1 default means no type
 * was given.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class AddBalanceOrderRequest extends  AbstractPostRequest{

    /**
     * The value -1 means no type was given. The two-argument constructor leaves it at -1, which
     * makes getPostData send only the cost pair.
     */
    private int mOrderType = -1;
    private int mPayAmount = 0;

    public AddBalanceOrderRequest(int payType, int payAmount, OperationCallback callback) {
        super(callback);
        this.mOrderType = payType;
        this.mPayAmount = payAmount;
    }

    public AddBalanceOrderRequest(int payAmout, OperationCallback callback) {
        super(callback);
        this.mPayAmount = payAmout;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/clinic/balance/add_order/";
    }

    @Override
    protected final String[] getPostData() {
        String[] str;
        // Returns alternating name/value entries. With no type and amount 50 it returns ["cost",
        // "50"]; with type 1 it returns ["cost", "50", "type", "1"].
        if (this.mOrderType == -1)
        {
            str = new String[2];
            str[0] = "cost";
            // Locale.US keeps the digits ASCII whatever the device locale is.
            str[1] = String.format(Locale.US, "%d", new Object[] { Integer.valueOf(this.mPayAmount) });
        }
        else
        {
            str = new String[4];
            str[0] = "cost";
            str[1] = String.format(Locale.US, "%d", new Object[] { Integer.valueOf(this.mPayAmount) });
            str[2] = "type";
            str[3] = (mOrderType + "");
        }
        return str;
    }

    @Override
    protected final OperationResult parseResponseString(Context ctx, String s) {
        OrderResult result = new OrderResult();
        try
        {
            JSONObject json = new JSONObject(s);
            // A reply without order_no still yields an OrderResult, but its orderId stays null.
            if (json.has("order_no"))
                result.orderId = json.getString("order_no");
        }
        catch (JSONException e)
        {
            // Malformed JSON gives an OperationResult that wraps null, not a thrown error.
            result = null;
        }

        return new OperationResult(result);
    }
}
