// Stand-in for the AMap location SDK 1.x: a location with its city. The stand-in has no location
// service, so its locations carry no fix: coordinates 0 and an empty city.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;

    AMapLocation(String provider, String city) {
        super(provider);
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
