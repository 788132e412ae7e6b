/*
 * Fetches the info channel list for this device by GET and turns the top-level JSON array into a
 * list of ChannelInfo. For each entry it reads the id, name, news title, image, subscription flag
 * and channel type, and the subscriber count only when it is present.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelListRequest extends AbstractGetRequest {
    public ChannelListRequest(OperationCallback aCallback) {
        super(aCallback);
    }

    public final String buildUrlQuery() {
        // The query names the android platform and carries the device id from DeviceInfo.
        return String.format("/api/info_channel/list/?platform=android&device_id=%s",
                DeviceInfo.getInstance(GarsavioApp.getApplicationContext(this.context))
                        .getDeviceId());
    }

    protected final OperationResult parseResponseString(Context aCon, String result) {
        List<ChannelInfo> channels = new ArrayList<ChannelInfo>();
        try {
            JSONArray jsonChannels = new JSONArray(result);
            for (int i = 0; i < jsonChannels.length(); i++) {
                JSONObject chItem = jsonChannels.getJSONObject(i);
                ChannelInfo channelInfo = new ChannelInfo();
                // These six keys are required, so if any item lacks one, getInt, getString or
                // getBoolean throws JSONException.
                channelInfo.id = chItem.getInt("id");
                channelInfo.name = chItem.getString("name");
                channelInfo.newsTitle = chItem.getString("news_title");
                channelInfo.imageUrl = chItem.getString("image");
                channelInfo.isSubscribed = chItem.getBoolean("is_sub");
                channelInfo.channelType = chItem.getString("channel_type");
                // A missing subscribe_num is stored as 0, so an absent count and a count of zero
                // look the same.
                if (chItem.has("subscribe_num"))
                    channelInfo.subscribeNum = chItem.getInt("subscribe_num");
                else
                    channelInfo.subscribeNum = 0;
                channels.add(channelInfo);
            }
        } catch (JSONException e) {
            // On any JSON error the partial list is dropped and null is returned in place of a
            // result.
            channels = null;
            e.printStackTrace();
        }
        return channels != null ? new OperationResult(channels) : null;
    }
}
