/*
 * Fetches the user's channel list with a GET whose query carries the platform and this device's
 * id, then turns the JSON array reply into a list of ChannelInfo objects. buildUrlQuery supplies
 * the path and parseResponseString receives the response body. The URL is built from the inherited
 * context field, so that field must be set before the query is built.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class ChannelListRequest2 extends AbstractGetRequest {
    public ChannelListRequest2(OperationCallback callback) {
        super(callback);
    }

    @Override
    public final String buildUrlQuery() {
        return (String.format("/api/info_channel/list/user/?platform=android&device_id=%s", DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId()));
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String dataString) {
        ArrayList<ChannelInfo> channelInfos = new ArrayList<ChannelInfo>();

        try {
            JSONArray jsonArray = new JSONArray(dataString);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                ChannelInfo channelInfo = new ChannelInfo();

                // Every key except channel_type is required: a missing one throws JSONException,
                // which drops the whole list rather than skipping one entry.
                channelInfo.id = jsonObject.getInt("id");
                channelInfo.name = jsonObject.getString("name");
                channelInfo.newsTitle = jsonObject.getString("news_title");
                channelInfo.imageUrl = jsonObject.getString("image");
                channelInfo.isSubscribed = jsonObject.getBoolean("is_sub");
                channelInfo.hasNew = jsonObject.getBoolean("has_new");
                channelInfo.recommend = jsonObject.getBoolean("recommend");

                // channel_type is optional; when it is absent, channelType stays null.
                if (jsonObject.has("channel_type")) {
                    channelInfo.channelType = jsonObject.getString("channel_type");
                }
                
                channelInfos.add(channelInfo);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            channelInfos = null;
        }

        // A parse failure yields null instead of a result, while an empty array still gives a
        // result wrapping an empty list.
        return channelInfos != null ? new OperationResult(channelInfos) : null;
    }
}
