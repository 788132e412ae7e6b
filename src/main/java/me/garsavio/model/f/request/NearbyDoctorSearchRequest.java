/*
 * GETs a keyword search for doctors near a latitude and longitude, and maps each element of the
 * JSON array reply through NearbyDoctor.fromJSONObject into a LinkedList.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class NearbyDoctorSearchRequest extends AbstractGetRequest {

    private boolean isLocal;
    private double latitude;
    private double longitude;
    private String query;

    /**
     * The parameter order is longitude then latitude, while the URL lists la first.
     */
    public NearbyDoctorSearchRequest(String query, double longitude, double latitude,
            OperationCallback cb) {
        super(cb);
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isLocal = true;
    }

    public NearbyDoctorSearchRequest(String query, double longitude, double latitude,
            boolean isLocal, OperationCallback callback) {
        super(callback);
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isLocal = isLocal;
    }

    @Override
    public final String buildUrlQuery() {
        // Locale.US forces a dot decimal separator and %.5f rounds to five places, e.g. latitude
        // 39.9 gives la=39.90000. The keyword is URL-encoded, so a space becomes +.
        return String.format(Locale.US,
                "/api/v4/nearby/doctor/search?la=%.5f&lo=%.5f&keyword=%s", this.latitude,
                this.longitude, URLEncoder.encode(this.query));
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        List<NearbyDoctor> results = null;
        try {
            JSONObject obj;
            results = new LinkedList<NearbyDoctor>();
            JSONArray array = new JSONArray(resultContent);
            for (int i = 0; i < array.length(); i++) {
                obj = array.optJSONObject(i);
                // Only non-null results of fromJSONObject are added, so a null return skips that
                // element.
                NearbyDoctor doctor = (NearbyDoctor) new NearbyDoctor().fromJSONObject(obj);
                if (doctor != null) {
                    results.add(doctor);
                }
            }
            return new OperationResult(results);
        } catch (JSONException e) {
        }
        // A reply that is not a JSON array ends here, and the method returns null rather than an
        // empty list.
        return null;
    }
}
