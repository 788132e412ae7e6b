package me.garsavio.GarsavioDoctor.network.healthprogram;

import java.util.Locale;

import me.garsavio.model.evaluation.EpisodeValues;
import me.garsavio.model.f.request.AbstractPostRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

/**
 * Stores the baby's weight of the day; the answer is the day's record (EpisodeValues: the
 * week, the normal range and the baby's value).
 */
public class UpdateBabyWeightOperation extends AbstractPostRequest {
    private final UpdateBabyWeightRequest request;

    public UpdateBabyWeightOperation(UpdateBabyWeightRequest request, OperationCallback callback) {
        super(callback);
        this.request = request;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/v4/health_program/%d/tip/%d/record/", request.programId, request.tipId);
    }

    @Override
    protected String[] getPostData() {
        return new String[]{"weight", request.weight};
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new EpisodeValues();
    }
}
