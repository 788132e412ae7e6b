/*
 * Sends a POST with no body parameters to the deletion endpoint of the problem with the given id,
 * and yields no parsed result.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class DeleteProblemRequest extends AbstractPostRequest {

    private String problemId;

    public DeleteProblemRequest(String id, OperationCallback callback) {
        super(callback);
        this.problemId = id;
    }

    @Override
    public final String buildUrlQuery() {
        // For example, id "42" gives /api/problem/42/deletion/.
        String uri = String.format("/api/problem/%s/deletion/", problemId);
        return uri;
    }

    @Override
    protected final String[] getPostData() {
        // Returning null means no name/value pairs are supplied for the POST body.
        return null;
    }

    @Override
    protected final OperationResult parseResponseString(Context ctx, String s) {
        return null;
    }
}
