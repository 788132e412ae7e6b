/*
 * Loads a channel's short news and parses the reply into a ShortNewsResult holding channel info
 * and a list of items. parseResponseString reads "info_channel" before "short_news_list" because
 * each item without its own image borrows the channel's image. The result object is returned even
 * after an error, so callers see whatever was filled in up to that point.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShortNewsRequest2 extends AbstractGetRequest {
    private int id;

    public ShortNewsRequest2(int id, OperationCallback callback) {
        super(callback);
        this.id = id;
    }

    public final String buildUrlQuery() {
        // Locale.US keeps the id in ASCII digits, e.g. 7 gives "/api/info_channel/7/short_news/".
        return String.format(Locale.US, "/api/info_channel/%d/short_news/", new Object[]{Integer.valueOf(this.id)});
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        ShortNewsResult result = new ShortNewsResult();
        try {
            JSONObject obj = new JSONObject(responseString);
            // Without this key shortNewsChannelInfo stays null, which the item image fallback
            // below handles.
            if (obj.has("info_channel")) {
                result.shortNewsChannelInfo = new ShortNewsChannelInfo();
                JSONObject channelInfo = obj.getJSONObject("info_channel");
                if (channelInfo.has("info_channel_image")) {
                    result.shortNewsChannelInfo.channelInfoImage = channelInfo.getString("info_channel_image");
                } else {
                    // An empty string rather than null, so items that fall back to the channel
                    // image get "" when channel info exists.
                    result.shortNewsChannelInfo.channelInfoImage = "";
                }
                if (channelInfo.has("info_channel_sub_type")) {
                    result.shortNewsChannelInfo.channelInfoSubType = channelInfo.getString("info_channel_sub_type");
                }
                if (channelInfo.has("is_subscribe")) {
                    result.shortNewsChannelInfo.isSubscribed = channelInfo.getBoolean("is_subscribe");
                }
                if (channelInfo.has("info_channel_type")) {
                    result.shortNewsChannelInfo.channelInfoType = channelInfo.getString("info_channel_type");
                }
                if (channelInfo.has("info_channel_id")) {
                    // getInt throws if the value is not a number, which ends parsing and leaves
                    // the news list unset.
                    result.shortNewsChannelInfo.channelInfoId = channelInfo.getInt("info_channel_id");
                }
                if (channelInfo.has("info_channel_digest")) {
                    result.shortNewsChannelInfo.channelInfoDigest = channelInfo.getString("info_channel_digest");
                }
                if (channelInfo.has("info_channel_name")) {
                    result.shortNewsChannelInfo.channelInfoName = channelInfo.getString("info_channel_name");
                }
                if (channelInfo.has("subscribe_num")) {
                    result.shortNewsChannelInfo.subscribeNum = channelInfo.getInt("subscribe_num");
                } else {
                    result.shortNewsChannelInfo.subscribeNum = 0;
                }
            }
            // Without this key shortNewsList stays null, not an empty list.
            if (obj.has("short_news_list")) {
                result.shortNewsList = new ArrayList<>();
                JSONArray shortNews = obj.getJSONArray("short_news_list");
                int count = shortNews.length();
                for (int i = 0; i < count; i++) {
                    JSONObject temp = shortNews.getJSONObject(i);
                    ShortNewsItem item = new ShortNewsItem();
                    if (temp.has("content")) {
                        item.content = temp.getString("content");
                    }
                    if (temp.has("id")) {
                        item.id = temp.getInt("id");
                    }
                    if (temp.has("digest")) {
                        item.digest = temp.getString("digest");
                    } else {
                        // Falls back to the content, and if "content" is missing too the digest
                        // stays null.
                        item.digest = item.content;
                    }
                    if (temp.has("raw_content")) {
                        item.rawContent = temp.getString("raw_content");
                    }
                    if (temp.has("info_channel_image")) {
                        item.imageChannelInfo = temp.getString("info_channel_image");
                    } else {
                        // Uses the channel image, which is "" when the channel had none, or ""
                        // when no channel info was parsed at all.
                        item.imageChannelInfo = result.shortNewsChannelInfo != null
                                ? result.shortNewsChannelInfo.channelInfoImage : "";
                    }
                    result.shortNewsList.add(item);
                }
            }
        } catch (JSONException e) {
        }
        // A JSONException stops parsing where it happened, and items already added stay, so the
        // list may be partial.
        return new OperationResult(result);
    }
}
