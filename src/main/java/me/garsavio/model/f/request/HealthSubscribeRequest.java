/*
 * Subscribes a device to a health item or unsubscribes it. The URL carries the item id, device id
 * and action code. The method is switched to POST despite the GET base, and the reply's isSucceed
 * boolean is wrapped in a SubscribeResult.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.Locale;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

import org.json.JSONException;
import org.json.JSONObject;

public final class HealthSubscribeRequest extends AbstractGetRequest {
    /**
     * Values sent as the action query parameter.
     */
    public static final int ACTION_UNSUBSCRIBE = 2;
    public static final int ACTON_SUBSCRIBE = 1;
    private int action;
    private int health_id;
    
    public HealthSubscribeRequest(int health_id, int action, OperationCallback cb) {
        super(cb);
        this.health_id = health_id;
        this.action =  action;
    }

    public final String buildUrlQuery() {
        // This reads context, so the operation's context must be set before the URL is built. For
        // example, id 5 with action 1 gives /api/health/5/subscribe/?...&action=1.
        return String.format(Locale.US, "/api/health/%d/subscribe/?platform=android&device_id=%s&action=%d",
        new Object[]{
        Integer.valueOf(this.health_id), DeviceInfo.getInstance(this.context.getApplicationContext()).getDeviceId(), 
        Integer.valueOf(this.action)
        });
    }

    public final HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    protected final OperationResult parseResponseString(Context context, String resp) {
        SubscribeResult result = new SubscribeResult(this);
        
        try {
            // A reply that is not JSON or lacks a boolean isSucceed yields a result wrapping null.
            boolean isSuccessed = (new JSONObject(resp)).getBoolean("isSucceed");
            result.successed = isSuccessed;
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return new OperationResult(result);
    }



}
