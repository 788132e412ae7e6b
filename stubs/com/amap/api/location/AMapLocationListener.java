// Stand-in for the AMap location SDK 1.x (not served by any registry): receiver of AMap
// locations; it is also an Android LocationListener.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);

    /** Plain Android locations are not used by the AMap listeners. */
    @Override
    default void onLocationChanged(Location location) {
    }
}
