/*
 * Reads the robot switch status with a GET and copies the switch flag from the JSON reply into an
 * AssistantPushInfo.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class RobotSwitchStatusRequest extends AbstractGetRequest {
    public RobotSwitchStatusRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public final String buildUrlQuery() {
        return "/robot/switch_status/";
    }

    @Override
    protected final OperationResult parseResponseString(Context context,String response){
        AssistantPushInfo info = null;
        try{
            JSONObject obj = new JSONObject(response);
            info = new AssistantPushInfo();
            // optBoolean returns false when switch is missing or is not a boolean. Only a reply
            // that cannot be parsed as JSON produces a null info.
            info.isAssistantPush = obj.optBoolean("switch");
        }catch (JSONException e){
            info = null;
        }
        return new OperationResult(info);
    }
}
