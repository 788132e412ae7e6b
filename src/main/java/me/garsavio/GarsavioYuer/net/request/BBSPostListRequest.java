package me.garsavio.GarsavioYuer.net.request;

import android.content.Context;

import java.util.Locale;

import me.garsavio.GarsavioYuer.data.BBSPostItem;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.pref.JsonModel;

/**
 * A page of the mothers' board: count posts from the start-th on, newest first.
 */
public class BBSPostListRequest extends AbstractGetRequest {
    protected final int start;
    protected final int count;

    public BBSPostListRequest(int start, int count, OperationCallback callback) {
        super(callback);
        this.start = start;
        this.count = count;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/yuer/bbs/post_list/?start_num=%d&count=%d", start, count);
    }

    @Override
    protected OperationResult parseResponseString(Context context, String response) {
        return new OperationResult(JsonModel.listFromJSONString(response, BBSPostItem.class));
    }
}
