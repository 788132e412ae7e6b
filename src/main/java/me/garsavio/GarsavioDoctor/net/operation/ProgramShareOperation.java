package me.garsavio.GarsavioDoctor.net.operation;

import java.util.Locale;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * Asks for the link that shares this device's place in a lose-weight ranking (compare 1 also
 * shows the before and after photos); the result is a ProgramShareResult.
 */
public class ProgramShareOperation extends AbstractGetRequest {
    private final Integer programId;
    private final String deviceId;
    private final String tipId;
    private final int compare;
    private final String type;

    public ProgramShareOperation(Integer programId, String deviceId, String tipId, int compare, String type,
                                 OperationCallback callback) {
        super(callback);
        this.programId = programId;
        this.deviceId = deviceId;
        this.tipId = tipId;
        this.compare = compare;
        this.type = type;
    }

    @Override
    public String buildUrlQuery() {
        return String.format(Locale.US, "/api/health/%d/share_program/?device_id=%s&tip_id=%s&compare=%d&type=%s",
                programId, deviceId, tipId, compare, type);
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new ProgramShareResult();
    }
}
