/*
 * Requests the badge counts from a fixed path by GET. Instead of parsing the reply here, it hands
 * AbstractGetRequest a new BadgeCounts through prepareResultObject.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.consult.BadgeCounts;
import me.garsavio.model.network.OperationCallback;

public final class BadgeRequest extends AbstractGetRequest {
    public BadgeRequest(OperationCallback aCallback) {
        super(aCallback);
    }

    public final String buildUrlQuery() {
        return "/api/get_badge/";
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new BadgeCounts();
    }
}
