/*
 * Posts to the collect endpoint of the problem with the given id, sending the fixed pair cancel=1,
 * and produces no parsed result.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class CollectProblemRequest extends AbstractPostRequest{

    private String id;

    public CollectProblemRequest(String id, OperationCallback callback) {
        super(callback);
        this.id = id;
    }

    @Override
    public final String buildUrlQuery() {
        // For example, id "42" gives /api/problem/42/collect/.
        String uri = String.format("/api/problem/%s/collect/", id);
        return uri;
    }

    @Override
    protected final String[] getPostData() {
        // The body never varies; it is always the single pair cancel=1.
        return new String[] { "cancel", "1" };
    }

    @Override
    protected final OperationResult parseResponseString(Context ctx, String s) {
        // Returning null means no result object is built from the reply.
        return null;
    }
}
