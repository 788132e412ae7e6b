/*
 * POSTs a push type and an integer push value, along with the platform and this device's id, then
 * reads the news and doctor push flags back into a PushSetting.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class UserPushInfoRequest extends AbstractPostRequest {

    private int push;
    private String type;

    public UserPushInfoRequest(String type, int push, OperationCallback callback) {
        super(callback);
        this.push = push;
        this.type = type;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/user_push_info/";
    }

    @Override
    protected final String[] getPostData() {
        // The device id comes from DeviceInfo through the inherited context, which must be set
        // when the post data is built.
        return new String[]{"type", this.type, "push", String.valueOf(this.push), "platform",
                "android", "device_id",
                DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId()};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        PushSetting setting = new PushSetting();
        try {
            JSONObject object = new JSONObject(resultContent);
            // news_push is read first. If it is missing, neither flag is set and the PushSetting
            // keeps its initial values, yet it is still returned.
            setting.isRevNewsPush = object.getBoolean("news_push");
            setting.isRevDocPush = object.getBoolean("doctor_push");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new OperationResult(setting);
    }
}
