/*
 * Sends a list of points to the s2gps endpoint in the query string and hands back the raw reply
 * string unparsed.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.nearby.GeoPoint;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;

public final class S2GpsRequest extends AbstractGetRequest {
    private String coordString;

    public S2GpsRequest(List<GeoPoint> points, OperationCallback cb)
    {
        super(cb);
        StringBuilder sb = new StringBuilder();
        // An empty list gives an empty points value.
        for (int i = 0; i < points.size(); i++)
        {
            if (i > 0)
            {
                sb.append(";");
            }
            GeoPoint p = points.get(i);
            // Each point is written as longitude then latitude, rounded to one decimal with
            // Locale.US dots, and points are split by ";". For example, (116.39, 39.91) and
            // (121.47, 31.23) give "116.4,39.9;121.5,31.2".
            sb.append(String.format(Locale.US, "%.1f,%.1f", new Object[] { 
            Double.valueOf(p.getLongitude()), Double.valueOf(p.getLatitude()) }));
        }
        this.coordString = sb.toString();
    }

    public final String buildUrlQuery()
    {
        return "/api/s2gps?points=" + URLEncoder.encode(this.coordString);
    }

    protected final OperationResult parseResponseString(Context context, String resp)
    {
        return new OperationResult(resp);
    }
}
