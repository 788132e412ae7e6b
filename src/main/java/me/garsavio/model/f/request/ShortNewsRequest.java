/*
 * Fetches a page of short news by GET and maps each element of the reply array to a ShortNews,
 * reading each key only when it is present.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShortNewsRequest extends AbstractGetRequest {
    private int size, startNum;

    public ShortNewsRequest(int startNum, int size, OperationCallback aCallback) {
        super(aCallback);
        this.startNum = startNum;
        this.size = size;
    }

    public final String buildUrlQuery() {
        // For example, startNum 40 and size 20 give start_num=40&count=20.
        return String.format(Locale.US, "/api/info_channel/short_news/?start_num=%d&count=%d", startNum, size);
    }

    protected final OperationResult parseResponseString(Context aCon, String result) {
        List<ShortNews> shortNews = new ArrayList<ShortNews>();
        try {
            JSONArray jsonShortNews = new JSONArray(result);
            for (int i = 0; i < jsonShortNews.length(); i++) {
                JSONObject chItem = jsonShortNews.getJSONObject(i);
                ShortNews shortNewsItem = new ShortNews();
                // Missing keys leave the Java defaults: id 0 and null for the three strings.
                if (chItem.has("id"))
                    shortNewsItem.id = chItem.getInt("id");

                if (chItem.has("content"))
                    shortNewsItem.content = chItem.getString("content");

                if (chItem.has("raw_content"))
                    shortNewsItem.rawContent = chItem.getString("raw_content");

                if (chItem.has("info_channel_image"))
                    shortNewsItem.imageChannelInfo = chItem.getString("info_channel_image");

                // A missing info_channel_id becomes -1 instead of 0, which marks a missing channel
                // apart from channel 0.
                if (chItem.has("info_channel_id"))
                    shortNewsItem.channelInfoId = chItem.getInt("info_channel_id");
                else
                    shortNewsItem.channelInfoId = -1;

                shortNews.add(shortNewsItem);
            }
        } catch (JSONException e) {
            // A JSON error, such as an element that is not an object, drops the list, and the
            // returned result then wraps null.
            shortNews = null;
            e.printStackTrace();
        }
        return new OperationResult(shortNews);
    }
}
