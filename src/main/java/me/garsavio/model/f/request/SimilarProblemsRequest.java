/*
 * Fetches problems similar to a given one and maps the JSON array reply to SimilarProblem objects.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.model.consult.SimilarProblem;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;

public final class SimilarProblemsRequest extends AbstractGetRequest {
    private String mProblemId;

    public SimilarProblemsRequest(String problemId, OperationCallback callback) {
        super(callback);
        this.mProblemId = problemId;
    }

    public final String buildUrlQuery() {
        // The id is appended as given, with no URL encoding.
        return "/api/similar_problems/?problem_id=" + this.mProblemId;
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(responseString);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(new SimilarProblem().fromJSONObject(jsonArray.getJSONObject(i)));
            }
            return new OperationResult(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one inside fromJSONObject, discards the partial list and
            // wraps null, so an empty list means the server sent an empty array.
            arrayList = null;
            return new OperationResult(arrayList);
        }
    }
}
