/*
 * Receives location fixes from the Baidu location client and acts only while the static
 * MapActivity.lastLocation is still null. It stores that fix there, converts its coordinates in
 * place, and then asks the activity to search around it.
 */
package me.garsavio.yuerapp.services.views;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

public final class MapLocationListener implements BDLocationListener
{
    final MapActivity mapActivity;

    public MapLocationListener(MapActivity mapActivity)
    {
        super();
        this.mapActivity = mapActivity;
    }

    @Override
    public final void onReceiveLocation(BDLocation location)
    {
        if (location != null)
        {
            new StringBuilder("On location change received:").append(location);
            new StringBuilder("addr:").append(location.getAddrStr());
            // As long as the static field stays non-null, every later fix is ignored, so the
            // conversion and search run once.
            if (MapActivity.lastLocation == null) {
                MapActivity.lastLocation = location;//先把坐标转换

                LatLng sourceLatLng = new LatLng(MapActivity.lastLocation.getLatitude(),MapActivity.lastLocation.getLongitude());
                CoordinateConverter converter  = new CoordinateConverter();
                converter.coord(sourceLatLng);
                // The fix is treated as COMMON coordinates. The converted point then overwrites
                // the stored fix's latitude and longitude, so lastLocation holds converted values,
                // not raw ones.
                converter.from(CoordinateConverter.CoordType.COMMON);
                LatLng desLatLng = converter.convert();

                MapActivity.lastLocation.setLatitude(desLatLng.latitude);
                MapActivity.lastLocation.setLongitude(desLatLng.longitude);

                this.mapActivity.searchLocation();
            }
        }
    }

    public final void onReceivePoi(BDLocation bdlocation)
    {
    }
}
