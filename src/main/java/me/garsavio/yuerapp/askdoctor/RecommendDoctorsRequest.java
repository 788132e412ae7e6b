/*
 * GET request for the doctors recommended for a problem; the id goes into the path, so id 42 gives
 * /api/v7/recommend_doctors/42/. It supplies no result model.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.AbstractGetRequest;

public final class RecommendDoctorsRequest extends AbstractGetRequest {
    public String mProbelmId;

    public RecommendDoctorsRequest(String problemId, OperationCallback callback) {
        super(callback);
        this.mProbelmId = problemId;
    }

    @Override
    public final String buildUrlQuery() {
        return String.format("/api/v7/recommend_doctors/%s/", this.mProbelmId);
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return null;
    }
}
