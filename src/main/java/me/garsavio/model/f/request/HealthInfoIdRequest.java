/*
 * Asks by GET for the health info id that belongs to a condition id and returns it as a string.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.Locale;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class HealthInfoIdRequest extends AbstractGetRequest {
    private int diseaseId;

    public HealthInfoIdRequest(int cateID, OperationCallback aCallback) {
        super(aCallback);
        diseaseId = cateID;
    }

    public final String buildUrlQuery() {
        return String.format(Locale.US, "/api/condition/%d/health_info/", diseaseId);
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        String infoId = null;

        try {
            JSONObject json = new JSONObject(response);
            // health_id is read as an int and turned into text, so 57 becomes "57".
            infoId = "" + json.getInt("health_id");
        } catch (JSONException ex) {
            ex.printStackTrace();
            infoId = null;
        }

        // On failure the result wraps null instead of being null.
        return new OperationResult(infoId);
    }
}
