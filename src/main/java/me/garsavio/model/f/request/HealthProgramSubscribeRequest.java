/*
 * Requests a health program's subscribe info by numeric id, formatted with Locale.US. Rather than
 * parsing the reply itself, it hands the base class a new UserProfile as the result model.
 */
package me.garsavio.model.f.request;

import java.util.Locale;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.network.OperationCallback;

public final class HealthProgramSubscribeRequest extends AbstractGetRequest {
    private int programId;

    public HealthProgramSubscribeRequest(int id, OperationCallback callback) {
        super(callback);
        this.programId = id;
    }

    public final String buildUrlQuery() {
        return String.format(Locale.US, "/api/v4/health_program/%d/subscribe_info/", new Object[]{Integer.valueOf(this.programId)});
    }

    protected final JsonModel prepareResultObject() {
        return new UserProfile();
    }
}
