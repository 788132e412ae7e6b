/*
 * GET request that takes the activity's current problem on the doctor side. It builds the URL from
 * mProblemId at request time and returns no parsed result.
 */
package me.garsavio.base.debug;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractGetRequest;

final class DocTakeProblemOperation extends AbstractGetRequest {
    final DebugMineProblemDetailActivity activity;

    public DocTakeProblemOperation(DebugMineProblemDetailActivity activity, OperationCallback callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final String buildUrlQuery() {
        return String.format("/api/clinic/problem/%s/assign/", activity.mProblemId);
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        return null;
    }
}
