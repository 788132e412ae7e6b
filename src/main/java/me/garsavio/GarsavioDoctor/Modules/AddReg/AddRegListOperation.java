package me.garsavio.GarsavioDoctor.Modules.AddReg;

import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

/**
 * One page (from 1) of the user's clinic bookings.
 */
final class AddRegListOperation extends AbstractGetRequest {

    private final int page;

    AddRegListOperation(int page, OperationCallback callback) {
        super(callback);
        this.page = page;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/add_reg/list?page=" + page;
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new AddRegDetail();
    }
}
