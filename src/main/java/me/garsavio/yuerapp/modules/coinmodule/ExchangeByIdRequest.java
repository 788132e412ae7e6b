/*
 * Sends a product id by POST to the gold exchanges path and parses the reply into a fresh
 * ExchangeInfo. The outcome reaches the OperationCallback passed to the constructor.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.AbstractPostRequest;
import me.garsavio.pref.JsonModel;

public final class ExchangeByIdRequest extends AbstractPostRequest {

    private String id;

    public ExchangeByIdRequest(String id, OperationCallback callback) {
        super(callback);
        this.id = id;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/gold/exchanges";
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new ExchangeInfo();
    }

    @Override
    protected final String[] getPostData() {
        // The body is a single form pair, key first and then the value.
        return new String[] { "id", this.id };
    }

}
