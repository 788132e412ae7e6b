/*
 * POSTs to the share path of one news id with no form fields, and ignores the reply.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.Locale;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

/**
 * Notify server that a news item was shared.
 */
public final class NewsShareRequest extends AbstractPostRequest {

    private int mNewsId;

    public NewsShareRequest(int newsId, OperationCallback callback) {
        super(callback);
        this.mNewsId = newsId;
    }

    @Override
    public final String buildUrlQuery() {
        // Locale.US keeps the id in ASCII digits, e.g. 12 gives /api/news/12/share/.
        return String.format(Locale.US, "/api/news/%d/share/", this.mNewsId);
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected final String[] getPostData() {
        // No fields are supplied; the news id travels only in the path.
        return null;
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        return null;
    }
}
