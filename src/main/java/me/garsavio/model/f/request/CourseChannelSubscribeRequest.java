/*
 * POSTs a subscribe value for one channel id, along with the platform, this device's id and
 * optional channel info, and reports the reply's isSucceed flag in a CourseChannelSubscribeResult.
 * getPostData reads the inherited context, so that context must be set before the post data is
 * built.
 */
package me.garsavio.model.f.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * 频道关注的operation
 */
public final class CourseChannelSubscribeRequest extends AbstractPostRequest {

    private String courseChannelInfo;

    private int id;

    private int subscribe;

    public CourseChannelSubscribeRequest(int id, String courseChannelInfo, int subscribe, OperationCallback cb) {
        super(cb);
        this.id = id;
        this.subscribe = subscribe;
        this.courseChannelInfo = courseChannelInfo;
    }

    @Override
    public final String buildUrlQuery() {
        // Locale.US keeps %d in ASCII digits, e.g. id 7 gives /api/info_channel/7/subscribe/.
        return String.format(Locale.US, "/api/info_channel/%d/subscribe/", this.id);
    }

    @Override
    protected final String[] getPostData() {
        // A null or empty courseChannelInfo is sent as an empty string, so that value slot is
        // never null.
        return new String[] { "subscribe", String.valueOf(this.subscribe), "platform", "android",
                "device_id", DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId(),
                "course_channel_info", (TextUtils.isEmpty(this.courseChannelInfo) ? "" : this.courseChannelInfo) };
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        JSONObject object;
        CourseChannelSubscribeResult resultObj = new CourseChannelSubscribeResult();
        try {
            object = new JSONObject(resultContent);
            // If isSucceed is absent or the text is not JSON, success keeps its default false and
            // a result object is still returned.
            if (object.has("isSucceed")) {
                resultObj.success = object.getBoolean("isSucceed");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new OperationResult(resultObj);
    }

}
