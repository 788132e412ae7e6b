/*
 * Loads one page of a clinic's doctors by GET and parses the top-level JSON array into DoctorInfo
 * objects. startNum and size become start_num and limit, so clinic 5 with startNum 20 and size 10
 * gives /api/clinic/5/doctor/?start_num=20&limit=10.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.garsavio.model.consult.DoctorInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClinicDoctorListRequest extends AbstractGetRequest {
    protected int clinicId;
    protected int startNum;
    protected String docType;
    protected int size;

    public ClinicDoctorListRequest(int clinicID, int startNum, int size,
            OperationCallback aCallback) {
        super(aCallback);
        clinicId = clinicID;
        this.startNum = startNum;
        this.size = size;
    }

    @Override
    public final String buildUrlQuery() {
        // Digits are formatted in Locale.US, so they stay ASCII whatever the device's locale.
        return String.format(
                Locale.US,
                "/api/clinic/%d/doctor/?start_num=%d&limit=%d",
                clinicId, startNum, size);
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String aResponse) {
        List<DoctorInfo> doctors = new ArrayList<DoctorInfo>();
        try {
            JSONArray jsonss = new JSONArray(aResponse);
            for (int i = 0; i < jsonss.length(); i++) {
                // The cast assumes every element is an object; any other value throws
                // ClassCastException, which the broad catch below also handles.
                JSONObject jd = (JSONObject) jsonss.get(i);
                DoctorInfo tempDoctor = (DoctorInfo) new DoctorInfo().fromJSONObject(jd);
                doctors.add(tempDoctor);
            }
        } catch (Exception e) {
            // Any failure makes the list null, yet a result wrapping that null is still returned
            // instead of null itself.
            doctors = null;
        }

        return new OperationResult(doctors);
    }
}
