package me.garsavio.cyutil.garsavio;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

/**
 * Looks up the device's location once and keeps it in the preferences (PreferenceStore's
 * latitude, longitude and city), where requests and screens read it.
 */
public final class LocationUtil {
    private static final String PROVIDER = "lbs";

    private LocationUtil() {
    }

    /**
     * Starts the lookup; listener, when given, is told the location after it is kept.
     */
    public static void syncLocation(Context context, final AMapLocationListener listener) {
        final Context appContext = context.getApplicationContext();
        final LocationManagerProxy manager = LocationManagerProxy.getInstance(appContext);
        manager.a(PROVIDER, 2000, 10, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (location == null) {
                    return;
                }
                PreferenceStore.saveLatLon(appContext, location.getLatitude(), location.getLongitude());
                if (location.getCity() != null) {
                    PreferenceStore.saveLocationCity(appContext, location.getCity());
                }
                manager.removeUpdates(this);
                manager.a();
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }

            @Override
            public void onLocationChanged(Location location) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        });
    }
}
