/*
 * Fetches a doctor's identified info from the v5 API by GET and parses the JSON object reply into
 * a DoctorIdentifiedInfo.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONObject;

public final class DoctorIdentifiedInfoRequest extends AbstractGetRequest {
    private String mDoctorId;

    public DoctorIdentifiedInfoRequest(String docId, OperationCallback callback) {
        super(callback);
        mDoctorId = docId;
    }

    @Override
    public final String buildUrlQuery() {
        // The doctor id is put into the path without encoding.
        return String.format("/api/v5/doctor/%s/identified_info", mDoctorId);
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        DoctorIdentifiedInfo doctorIdentifiedInfo = null;

        try {
            JSONObject jsonObject = new JSONObject(response);
            doctorIdentifiedInfo = (DoctorIdentifiedInfo) new DoctorIdentifiedInfo().fromJSONObject(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A parse failure is only printed, and the result is still returned, wrapping null.
        return new OperationResult(doctorIdentifiedInfo);
    }
}
