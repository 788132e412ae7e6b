package me.garsavio.GarsavioDoctor.net.operations;

import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Data.PhoneHistoryItem;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.pref.JsonModel;

/**
 * One page (from 1) of the user's phone consultations.
 */
public class PhoneHistoryOperation extends AbstractGetRequest {

    private final int page;

    public PhoneHistoryOperation(OperationCallback callback, int page) {
        super(callback);
        this.page = page;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/v5/phone_history/list?page=" + page;
    }

    @Override
    protected JsonModel prepareResultObject() {
        return new PhoneHistoryItem();
    }
}
