/*
 * Looks up hospitals near a point and returns them as a list of NearbyPlace. The coordinates are
 * stored by the constructor, written into the query with three decimals, and the JSON array reply
 * is mapped item by item.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.nearby.NearbyPlace;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NearbyHospitalRequest extends AbstractGetRequest {
    private double mLatitude;
    private double mLongitude;

    /**
     * Takes longitude before latitude, while the query lists latitude first.
     */
    public NearbyHospitalRequest(double longitude, double latitude, OperationCallback callback) {
        super(callback);
        this.mLatitude = latitude;
        this.mLongitude = longitude;
    }

    /**
     * Left empty, so no stat info is added to the query builder.
     */
    protected final void appendStatInfo(StringBuilder sb) {
    }

    public final String buildUrlQuery() {
        // Locale.US keeps the decimal point a dot, and 39.90923 becomes "39.909".
        return String.format(Locale.US, "/api/hospital/nearby?la=%.3f&lo=%.3f&coord=baidu", Double.valueOf(this.mLatitude), Double.valueOf(this.mLongitude));
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray jsonArray = new JSONArray(responseString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                arrayList.add((NearbyPlace) new NearbyPlace().fromJSONObject(jsonObject));
            }
        } catch (Exception e) {
        }
        // Errors are swallowed: the list keeps any items added before the failure, or stays empty.
        return new OperationResult(arrayList);
    }
}
