package me.garsavio.GarsavioDoctor.network.healthprogram;

import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

/**
 * The health programmes on offer, as a list of HealthProgram.
 */
public class HealthProgramListRequest extends AbstractGetRequest {
    public HealthProgramListRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v4/health_program/list/";
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new HealthProgram();
    }
}
