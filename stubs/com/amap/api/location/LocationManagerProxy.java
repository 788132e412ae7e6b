// Stand-in for the AMap location SDK 1.x: the location manager. The location service can't be
// reached here, so each request answers once, on the main thread, with a location without a fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationManagerProxy {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    /** Requests location updates (obfuscated name). */
    public void a(final String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        listeners.add(listener);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onLocationChanged(new AMapLocation(provider, ""));
                }
            }
        });
    }

    public void removeUpdates(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /** Releases the manager (obfuscated name). */
    public void a() {
        listeners.clear();
    }
}
