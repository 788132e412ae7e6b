/*
 * A GET request for this device's news subscription list; the reply, a JSON array, becomes a list
 * of NewsType wrapped in an OperationResult.
 */
package me.garsavio.yuerapp.news.subscription;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubscriptionListRequest extends AbstractGetRequest {
    public SubscriptionListRequest(OperationCallback callback)
    {
        super(callback);
    }

    @Override
    public final String buildUrlQuery()
    {
        // Uses the inherited context field, which must be set before the url is built.
        return String.format("/api/news/subscribe/?deviceId=%s",
                DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId());
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String responseString)
    {
        ArrayList<NewsType> newsTypeList = new ArrayList<NewsType>();
        try {
            JSONArray jsonArray = new JSONArray(responseString);
            // Each element needs news_type_id, news_type_desc and subscribed; getBoolean also
            // accepts the strings "true" and "false".
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                NewsType newsType = new NewsType();
                newsType.id = jsonObject.getString("news_type_id");
                newsType.name = jsonObject.getString("news_type_desc");
                newsType.subscribed = jsonObject.getBoolean("subscribed");

                newsTypeList.add(newsType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            newsTypeList = null;
        }

        return new OperationResult(newsTypeList);
    }
}
