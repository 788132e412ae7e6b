/*
 * Marks a clinic problem as favoured by POSTing, with no parameters, to its favor path. No result
 * is parsed from the reply.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class FavorClinicProblemRequest extends AbstractPostRequest {

    private String problemId;

    public FavorClinicProblemRequest(String id, OperationCallback callback) {
        super(callback);
        this.problemId = id;
    }

    @Override
    public final String buildUrlQuery() {
        // For example, id "abc" gives /api/clinic/problem/abc/favor/.
        String params = String.format("/api/clinic/problem/%s/favor/", problemId);
        return params;
    }

    @Override
    protected final String[] getPostData() {
        return null;
    }

    @Override
    protected final OperationResult parseResponseString(Context ctx, String s) {
        // No result object is produced from the reply.
        OperationResult result = null;
        return result;
    }
}
