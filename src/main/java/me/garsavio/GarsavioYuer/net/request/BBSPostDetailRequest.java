package me.garsavio.GarsavioYuer.net.request;

import android.content.Context;

import java.util.Locale;

import me.garsavio.GarsavioYuer.data.BBSPostDetailItem;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.pref.JsonModel;

/**
 * A page of one post's floors: the post first, then its replies in order.
 */
public class BBSPostDetailRequest extends AbstractGetRequest {
    private final String postId;
    private final int start;
    private final int count;

    public BBSPostDetailRequest(String postId, int start, int count, OperationCallback callback) {
        super(callback);
        this.postId = postId;
        this.start = start;
        this.count = count;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/yuer/bbs/post/%s/?start_num=%d&count=%d", postId, start, count);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        return new OperationResult(JsonModel.listFromJSONString(response, BBSPostDetailItem.class));
    }
}
