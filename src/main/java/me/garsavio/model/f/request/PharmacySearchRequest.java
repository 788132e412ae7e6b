/*
 * Searches for places matching a fixed keyword around a point and returns them as PlacePoint
 * objects. It overrides the server address, adds no stat info, and digs the results out of
 * response.data.feature in the JSON reply.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.nearby.PlacePoint;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PharmacySearchRequest extends AbstractGetRequest {
    private double mLatitude;
    private double mLongitude;

    /**
     * Takes longitude first, matching the order used in the range parameter.
     */
    public PharmacySearchRequest(double longitude, double latitude, OperationCallback callback) {
        super(callback);
        this.mLatitude = latitude;
        this.mLongitude = longitude;
    }

    protected final void appendStatInfo(StringBuilder sb) {
    }

    public final String buildUrlQuery() {
        // The keyword is URL-encoded, and coordinates use two decimals under Locale.US, e.g.
        // 116.3975 becomes "116.40".
        return String.format(Locale.US, "/engine/api/search/json?contenttype=utf-8&what=keyword:%s&range=center:%.2f,%.2f:5000:0", URLEncoder.encode("药店"), Double.valueOf(this.mLongitude), Double.valueOf(this.mLatitude));
    }

    protected final String getServerAddress() {
        return "http://api.go2map.com/";
    }

    protected final OperationResult parseResponseString(Context context, String responseString) {
        ArrayList arrayList = new ArrayList();
        try {
            // optJSONObject gives null for a missing level, so a later call throws and the catch
            // below leaves an empty list.
            JSONArray featureArray = new JSONObject(responseString).optJSONObject("response").optJSONObject("data").optJSONArray("feature");
            for (int i = 0; i < featureArray.length(); i++) {
                JSONObject featureObject = featureArray.optJSONObject(i);
                arrayList.add((PlacePoint) new PlacePoint().fromJSONObject(featureObject));
            }
        } catch (Exception e) {
        }
        return new OperationResult(arrayList);
    }
}
