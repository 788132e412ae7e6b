/*
 * Builds a GET request to the Baidu map API that converts a list of points between coordinate
 * systems, and parses the reply into CoordPoint objects. The query puts all longitudes in x and
 * all latitudes in y, each comma-separated in list order, with the source type in from. The parsed
 * list, or null if parsing fails, is returned inside an OperationResult.
 */
package me.garsavio.yuerapp.modules.coordinate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import me.garsavio.model.nearby.GeoPoint;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractGetRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CoordConvertRequest extends AbstractGetRequest {
    /**
     * The source coordinate type, placed in the from parameter; it is 0 when the two-argument
     * constructor is used.
     */
    private int mCoordType;
    private ArrayList<GeoPoint> mPtArrayList;

    public CoordConvertRequest(ArrayList<GeoPoint> ptArrayList, int coordType, OperationCallback operationCallback) {
        super(operationCallback);
        this.mCoordType = coordType;
        this.mPtArrayList = ptArrayList;
    }

    public CoordConvertRequest(ArrayList<GeoPoint> ptArrayList, OperationCallback operationCallback) {
        this(ptArrayList, 0, operationCallback);
    }

    @Override
    public final String buildUrlQuery() {
        String latitudes = "";
        String longitudes = "";
        Iterator it = this.mPtArrayList.iterator();
        while (it.hasNext()) {
            GeoPoint geoPoint = (GeoPoint) it.next();
            // A comma goes before every value except the first. For points (x1,y1) and (x2,y2),
            // this gives x=x1,x2 and y=y1,y2, and an empty list leaves both values empty.
            if (longitudes.length() > 0) {
                longitudes = longitudes + ",";
            }
            longitudes = longitudes + geoPoint.getLongitude();
            if (latitudes.length() > 0) {
                latitudes = latitudes + ",";
            }
            latitudes = latitudes + geoPoint.getLatitude();
        }
        return String.format("/ag/coord/convert?from=%d&to=4&x=%s&y=%s&mode=1", new Object[]{Integer.valueOf(this.mCoordType), longitudes,
                latitudes});
    }

    @Override
    protected final String getServerAddress() {
        return "http://api.map.baidu.com";
    }

    /**
     * The reply has to be a JSON array of objects, one per point, each decoded by CoordPoint in
     * order. Any exception, such as a reply that is not an array or a value that fails to parse,
     * throws away the partial list and yields null; an empty array yields an empty list.
     */
    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        ArrayList<CoordPoint> arrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(response);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                arrayList.add((CoordPoint) new CoordPoint().fromJSONObject(jsonObject));
            }
        } catch (Exception e) {
            arrayList = null;
        }
        return new OperationResult(arrayList);
    }
}
