/*
 * Requests a health program's related info by GET. It supplies a fresh HealthProgramRelatedInfo
 * through prepareResultObject to receive the reply.
 */
package me.garsavio.model.f.request;

import java.util.Locale;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.network.OperationCallback;

public final class HealthProgramRelatedRequest extends AbstractGetRequest {

    private Integer programId = null;

    public HealthProgramRelatedRequest(Integer id, OperationCallback aCallback) {
        super(aCallback);
        programId = id;
    }

    @Override
    public final String buildUrlQuery() {
        // programId is a boxed Integer that %d formats, and a null id prints as null in the path.
        return String.format(Locale.US, "/api/v4/health_program/%d/related_info/", this.programId);
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new HealthProgramRelatedInfo();
    }
}
