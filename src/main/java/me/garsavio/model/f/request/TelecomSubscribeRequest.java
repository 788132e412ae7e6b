/*
 * Posts a telecom subscription with a transaction id and IMSI, and reports the reply's isSucceed
 * flag through a CourseChannelSubscribeResult.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class TelecomSubscribeRequest extends AbstractPostRequest {
    private String expireDate;
    private String imsi;
    private String transId;

    public TelecomSubscribeRequest(String transId, String imsi, String expireDate, OperationCallback cb)
    {
        super(cb);
        this.transId = transId;
        this.imsi = imsi;
        this.expireDate = expireDate;
    }

    public final String buildUrlQuery()
    {
        return "/api/vip/subscribe/telecom/";
    }

    protected final String[] getPostData()
    {
        // Only trans_id and imsi come from the caller; money and expiration_day are constant
        // values.
        return new String[] { 
        "trans_id", this.transId, "imsi", this.imsi, 
        "money", "8", "expiration_day", "" };
    }

    protected final OperationResult parseResponseString(Context context, String resp)
    {
        // A result object is returned even on bad JSON. When isSucceed is missing or the reply
        // fails to parse, success keeps whatever value CourseChannelSubscribeResult starts with.
        CourseChannelSubscribeResult result = new CourseChannelSubscribeResult();
        try
        {
            JSONObject respJSONObject = new JSONObject(resp);
            if (respJSONObject.has("isSucceed"))
            {
                result.success = respJSONObject.getBoolean("isSucceed");
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return new OperationResult(result);
    }
}
