package me.garsavio.cyutil.garsavio;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import me.garsavio.cyutil.os.DeviceInfo;

/**
 * Adds the device parameters to a request path: the device id, and the last known location
 * (latitude, longitude and city) when there is one.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String appendToUrl(Context context, String url) {
        StringBuilder builder = new StringBuilder(url);
        append(builder, "device_id", DeviceInfo.getInstance(context).getDeviceId());
        Pair<Double, Double> latLon = PreferenceStore.getLatLon(context);
        if (latLon.first != 0.0 || latLon.second != 0.0) {
            append(builder, "lat", String.valueOf(latLon.first));
            append(builder, "lon", String.valueOf(latLon.second));
        }
        String city = PreferenceStore.getLocationCity(context);
        if (!TextUtils.isEmpty(city)) {
            append(builder, "city", city);
        }
        return builder.toString();
    }

    private static void append(StringBuilder builder, String key, String value) {
        builder.append(builder.indexOf("?") < 0 ? '?' : '&').append(key).append('=').append(Uri.encode(value));
    }
}
