/*
 * Favours or unfavours a news item by id, choosing the endpoint from the isFavor flag. Favouring
 * puts the device id in the URL query and posts no fields. Unfavouring uses a bare path and posts
 * the device id and the platform instead. The response body is not parsed.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.Locale;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class FavorNewsRequest extends AbstractPostRequest{

    private boolean isFavor;
    private int newsId;

    public FavorNewsRequest(int id, boolean isFavor,
                            OperationCallback callback) {
        super(callback);
        this.newsId = id;
        this.isFavor = isFavor;
    }

    @Override
    public final String buildUrlQuery() {
        // The template is chosen first and filled afterwards, so the format arguments must match
        // it: favor needs two (%d for the id, %s for the device id) and unfavor needs one.
        String
                url =
                this.isFavor?
                        "/api/news/%d/favor/?deviceId=%s":
                        "/api/news/%d/unfavor/";
        if (this.isFavor) {
            // For example, id 7 with favor gives /api/news/7/favor/?deviceId= followed by the
            // device id. The inherited context must be non-null by the time the URL is built.
            url = String.format(Locale.US, url,
                    new Object[]{Integer.valueOf(this.newsId),
                            DeviceInfo.getInstance(GarsavioApp.getApplicationContext(this.context))
                                    .getDeviceId()});
        } else {
            url = String.format(Locale.US, url,
                    new Object[]{Integer.valueOf(this.newsId)});
        }
        return url;
    }

    @Override
    protected final String[] getPostData()
    {
        // The post data stays null when favouring, because the device id already travels in the
        // URL.
        String[] postData = null;
        DeviceInfo deviceInfo = null;
        if (!this.isFavor) {
            // This line dereferences this.context, so it must be set before the body is built for
            // an unfavour request.
            deviceInfo = DeviceInfo.getInstance(this.context.getApplicationContext());
            postData = new String[] { "device_id", deviceInfo.getDeviceId(), "platform", "android" };
        }
        return postData;
    }

    @Override
    protected final OperationResult parseResponseString(Context ctx, String s)
    {
        return null;
    }
}
