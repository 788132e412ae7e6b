/*
 * Fetches one doctor's profile by GET and parses the JSON object reply into a DoctorProfile
 * wrapped in an OperationResult.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.consult.DoctorProfile;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoctorDetailRequest extends AbstractGetRequest {
    private String doctorId;

    public DoctorDetailRequest(String id, OperationCallback aCallback) {
        super(aCallback);
        doctorId = id;
    }

    public final String buildUrlQuery() {
        // The id is appended as it is, with no encoding and no trailing slash.
        return "/api/doctor/" + doctorId;
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        OperationResult result = null;

        try {
            JSONObject json = new JSONObject(response);
            DoctorProfile profile = (DoctorProfile) new DoctorProfile().fromJSONObject(json);
            result = new OperationResult(profile);
        } catch (JSONException ex) {
            ex.printStackTrace();
            // If the reply is not a JSON object, null is returned instead of a result.
            result = null;
        }

        return result;
    }
}
