/*
 * POSTs an integer switch value to the assistant push endpoint and reads a success flag, an error
 * message and the switch state into an AssistantPushInfo. It extends BaseOperation directly, so it
 * declares POST itself in getMethod.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

public final class AssistantPushSwitchRequest extends BaseOperation {

    private int mSwitch = 0;

    public AssistantPushSwitchRequest(int pushSwitch, OperationCallback callback) {
        super(callback);
        this.mSwitch = pushSwitch;
    }

    @Override
    public final String buildUrlQuery() {
        return "/robot/switch_push/";
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected final String[] getPostData() {
        // The int is sent as its decimal string, e.g. 1 becomes "1".
        return new String[]{"switch", String.valueOf(this.mSwitch)};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        JSONObject object;
        AssistantPushInfo result = null;
        result = new AssistantPushInfo();
        try {
            object = new JSONObject(resultContent);
            // optBoolean and optString fall back to false and an empty string when a key is
            // missing, so only text that is not a JSON object reaches the catch.
            result.success = object.optBoolean("isSucceed");
            result.errMsg = object.optString("err_msg");
            result.isAssistantPush = object.optBoolean("switch");
        } catch (JSONException e) {
            e.printStackTrace();
            // Text that is not a JSON object yields an OperationResult wrapping null rather than a
            // partly filled object.
            result = null;
        }
        return new OperationResult(result);
    }
}
