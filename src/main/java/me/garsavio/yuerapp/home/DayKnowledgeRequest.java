/*
 * Builds a GET request for the day knowledge list of one category, with the category id embedded
 * in the path. The response text is parsed into a DayKnowledgeResponse, and its items list becomes
 * the operation result.
 */
package me.garsavio.yuerapp.home;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractGetRequest;

public final class DayKnowledgeRequest extends AbstractGetRequest {

    private int mCatId;

    public DayKnowledgeRequest(int catId, OperationCallback listener) {
        super(listener);
        this.mCatId = catId;
    }

    @Override
    public final String buildUrlQuery() {
        // With catId 12, %d yields /yuer/api/v1/knowledge/day/12/. The Object array is passed as
        // the varargs of String.format.
        return String.format("/yuer/api/v1/knowledge/day/%d/", new Object[] {
            this.mCatId
        });
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        DayKnowledgeResponse ynr = new DayKnowledgeResponse();
        ynr.fromJSONString(response);
        // Only items is handed on; the parsed success flag and msg go no further.
        return new OperationResult(ynr.items);
    }
}
