/*
 * Fetches one consult problem with its detail thread and maps the JSON reply to a ProblemDetail.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProblemDetailRequest extends AbstractGetRequest {
    private String problemId;

    public ProblemDetailRequest(String problemId, OperationCallback callback) {
        super(callback);
        this.problemId = problemId;
    }

    public final String buildUrlQuery() {
        // The problem id is inserted as given, without URL encoding.
        return String.format("/api/problem/%s/detail/?last=-1&limit=120", this.problemId);
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        ProblemDetail detail = null;
        try {
            detail = new ProblemDetail().fromJSONObject(new JSONObject(responseString));
        } catch (JSONException e) {
        }
        // Wraps null if parsing threw a JSONException, so callers must check before use.
        return new OperationResult(detail);
    }
}
