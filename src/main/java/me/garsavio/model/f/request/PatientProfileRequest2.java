/*
 * Loads the user's patient profiles, or a single one when an id is given, and maps the JSON array
 * reply to PatientInfo objects. The mapping lives in the static parseString, which needs no
 * instance, and parseResponseString only wraps its output.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;

public final class PatientProfileRequest2 extends AbstractGetRequest {
    private int id;

    public PatientProfileRequest2(OperationCallback cb) {
        super(cb);
        // -1 means no id, which drops the query parameter.
        this.id = -1;
    }

    public PatientProfileRequest2(int patientId, OperationCallback callback) {
        super(callback);
        this.id = -1;
        this.id = patientId;
    }

    /**
     * Returns a list only when the array has at least one entry; an empty array or any error gives
     * null.
     */
    public static ArrayList<PatientInfo> parseString(String profileJson) {
        ArrayList<PatientInfo> infoList = null;
        try {
            JSONArray array = new JSONArray(profileJson);
            if (array.length() > 0) {
                infoList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    infoList.add((PatientInfo) new PatientInfo().fromJSONObject(array.optJSONObject(i)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return infoList;
    }

    public final String buildUrlQuery() {
        // Passing -1 as patientId also yields the unfiltered path.
        return this.id == -1 ? "/api/patient_profile/" : String.format(Locale.US, "/api/patient_profile/?id=%d", new Object[]{Integer.valueOf(this.id)});
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        return new OperationResult(parseString(responseString));
    }
}
