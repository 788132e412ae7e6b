/*
 * GET request for the gold exchanges path. Its reply is parsed into a new ExchangeInfo and
 * delivered to the callback given at construction; ExchangeByIdRequest posts to the same path.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.pref.JsonModel;

public final class ExchangeListRequest extends AbstractGetRequest {

    public ExchangeListRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/gold/exchanges";
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new ExchangeInfo();
    }

}
