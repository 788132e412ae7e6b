/*
 * Checks whether a clinic problem order has been paid. With encrypt false it is a plain GET; with
 * encrypt true it becomes a POST whose form data carries the order details encrypted by
 * CryptoUtil. It extends BaseOperation directly and overrides getMethod and getPostData to switch
 * between the two. Either way parseResponseString reads "is_paid" and reports false when that key
 * is absent or the reply can't be parsed.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.net.URLEncoder;

import me.garsavio.crypto.CryptoUtil;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentStatusRequest extends BaseOperation {
    private boolean encrypt = false;
    private String orderId;
    /**
     * Both prices stay -1 with the short constructor, and they are used only in the encrypted POST
     * body.
     */
    private int payPrice = -1;
    private int totalPrice = -1;

    public PaymentStatusRequest(String orderId, OperationCallback callback) {
        super(callback);
        this.orderId = orderId;
    }

    /**
     * Mind the argument order: totalPrice comes before payPrice.
     */
    public PaymentStatusRequest(String orderId, boolean encrypt, int totalPrice, int payPrice, OperationCallback callback) {
        super(callback);
        this.orderId = orderId;
        this.encrypt = encrypt;
        this.payPrice = payPrice;
        this.totalPrice = totalPrice;
    }

    public final String buildUrlQuery() {
        return String.format("/api/clinic/problem_order/%s/is_paid/", new Object[]{this.orderId});
    }

    public final HttpMethod getMethod() {
        return this.encrypt ? HttpMethod.POST : HttpMethod.GET;
    }

    protected final String[] getPostData() {
        if (this.encrypt) {
            // Order details are encrypted and sent as the "info" form field
            try {
                JSONObject obj = new JSONObject();
                obj.put("type", "cmcc");
                obj.put("order_id", this.orderId);
                obj.put("total_price", this.totalPrice);
                obj.put("pay_price", this.payPrice);
                // Returns a name/value pair: "info" and the URL-encoded ciphertext of the JSON
                // object.
                return new String[]{"info", URLEncoder.encode(CryptoUtil.encrypt(obj.toString()))};
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Returns null both for GET and when building the JSON fails.
        return null;
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        boolean paid = false;
        try {
            JSONObject jsonObj = new JSONObject(responseString);
            if (jsonObj.has("is_paid")) {
                paid = jsonObj.getBoolean("is_paid");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new OperationResult(paid);
    }
}
