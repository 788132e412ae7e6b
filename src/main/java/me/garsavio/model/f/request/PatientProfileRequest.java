/*
 * Sends a DELETE for the patient profile whose numeric id is in the query string. A non-null reply
 * is reported as an empty-string result.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.Locale;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class PatientProfileRequest extends AbstractDeleteRequest {
    private int id;

    public PatientProfileRequest(int id, OperationCallback callback){
        super(callback);
        this.id = id;
    }

    @Override
    public final String buildUrlQuery() {
        // For example, id 12 gives /api/patient_profile/?id=12. Locale.US keeps the digits ASCII.
        String uri = String.format(Locale.US, "/api/patient_profile/?id=%d", this.id);
        return uri;
    }

    @Override
    protected final OperationResult parseResponseString(Context ctx, String s) {
        OperationResult r = null;
        // Any non-null body, even an empty one, counts as success and gives "" as the data. A null
        // body gives a null result.
        if (s != null) {
            try {
                r = new OperationResult("");
            } catch (Exception e) {
                return r;
            }
        }
        return r;
    }
}
