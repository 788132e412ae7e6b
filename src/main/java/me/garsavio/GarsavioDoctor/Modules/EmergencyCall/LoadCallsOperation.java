package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

/**
 * One page (from 1) of the user's quick phone calls.
 */
final class LoadCallsOperation extends AbstractGetRequest {

    private final int page;

    LoadCallsOperation(int page, OperationCallback callback) {
        super(callback);
        this.page = page;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/emergency_call/list?page=" + page;
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new EmergencyCallInfo();
    }
}
