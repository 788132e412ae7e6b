/*
 * Reads this device's push settings for the android platform and maps them to a PushSetting. The
 * device id is looked up through the app context when the query is built, and the default flag is
 * sent as the text "true" or "false".
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushSettingRequest extends AbstractGetRequest {
    private boolean mDefaultSetting = false;

    public PushSettingRequest(boolean defaultSetting, OperationCallback callback) {
        super(callback);
        this.mDefaultSetting = defaultSetting;
    }

    public final String buildUrlQuery() {
        return String.format("/api/user_push_info/?platform=android&device_id=%s&default=%s", new Object[]{DeviceInfo.getInstance(GarsavioApp.getApplicationContext(this.context)).getDeviceId(), this.mDefaultSetting ? "true" : "false"});
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        PushSetting setting = new PushSetting();
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            // "doctor_push" and "news_push" are required: if either is missing, getBoolean throws
            // and the result wraps null.
            setting.isRevDocPush = jsonObject.getBoolean("doctor_push");
            setting.isRevNewsPush = jsonObject.getBoolean("news_push");
            // "order_push" is optional, and optBoolean gives false when it is absent.
            setting.isRevOrderPush = jsonObject.optBoolean("order_push");
            return new OperationResult(setting);
        } catch (JSONException e) {
            setting = null;
            return new OperationResult(setting);
        }
    }
}
