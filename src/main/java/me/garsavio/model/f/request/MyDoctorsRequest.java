/*
 * Fetches the doctors listed at the my_doctors endpoint by GET and parses the reply array into
 * DoctorInfo objects.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.model.consult.DoctorInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MyDoctorsRequest extends AbstractGetRequest {
    public MyDoctorsRequest(OperationCallback aCallback) {
        super(aCallback);
    }

    public final String buildUrlQuery() {
        return "/api/my_doctors/";
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        List<DoctorInfo> favorites = new ArrayList<DoctorInfo>();

        try {
            JSONArray favoritesJson = new JSONArray(response);
            //Parse expert array
            for (int i = 0; i < favoritesJson.length(); i++) {
                // Each element is cast to JSONObject, and a non-object element throws
                // ClassCastException.
                JSONObject favoriteJson = (JSONObject) favoritesJson.get(i);
                DoctorInfo tempDoctor = (DoctorInfo) new DoctorInfo().fromJSONObject(favoriteJson);
                favorites.add(tempDoctor);
            }
        } catch (Exception e) {
        }

        // Errors are swallowed without a trace. The result holds the doctors parsed before a
        // failure, or an empty list if the reply was not an array.
        return new OperationResult(favorites);
    }
}
