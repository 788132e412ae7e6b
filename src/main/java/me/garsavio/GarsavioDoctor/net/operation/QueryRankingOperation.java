package me.garsavio.GarsavioDoctor.net.operation;

import java.util.Locale;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * Fetches a lose-weight programme's ranking for a tip, as seen by this device; the result is a
 * RankingResult.
 */
public class QueryRankingOperation extends AbstractGetRequest {
    private final Integer programId;
    private final int tipId;
    private final String deviceId;

    public QueryRankingOperation(Integer programId, int tipId, String deviceId, OperationCallback callback) {
        super(callback);
        this.programId = programId;
        this.tipId = tipId;
        this.deviceId = deviceId;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/health/%d/tip/%d/rank_list/?device_id=%s", programId, tipId, deviceId);
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new RankingResult();
    }
}
