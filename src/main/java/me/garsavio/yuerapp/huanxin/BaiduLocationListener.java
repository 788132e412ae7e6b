/*
 * Receives Baidu location fixes for a BaiduMapActivity and updates that activity's map. Each
 * non-null fix enables the send button and dismisses any progress dialog. A fix whose coordinates
 * differ from the static lastLocation replaces it, clears the map, draws one marker and animates
 * the camera to it. A fix with the same coordinates changes nothing on the map.
 */
package me.garsavio.yuerapp.huanxin;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import me.garsavio.GarsavioYuer.R;

public final class BaiduLocationListener implements BDLocationListener {
    final BaiduMapActivity activity;

    public BaiduLocationListener(BaiduMapActivity context) {
        this.activity = context;
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        if (location != null) {
            new StringBuilder("On location change received:").append(location);
            new StringBuilder("addr:").append(location.getAddrStr());
            this.activity.sendButton.setEnabled(true);
            if (this.activity.progressDialog != null) {
                this.activity.progressDialog.dismiss();
            }
            // Coordinates are compared with exact double equality, so a repeated fix at the same
            // point leaves the marker and camera alone, while any tiny change causes a full
            // redraw.
            if (BaiduMapActivity.lastLocation == null
                    || BaiduMapActivity.lastLocation.getLatitude() != location.getLatitude()
                    || BaiduMapActivity.lastLocation.getLongitude() != location.getLongitude()) {
                BaiduMapActivity.lastLocation = location;
                // Clearing first removes the previous marker, so the map holds only the marker
                // added below.
                this.activity.mBaiduMap.clear();
                LatLng llA = new LatLng(BaiduMapActivity.lastLocation.getLatitude(),
                        BaiduMapActivity.lastLocation.getLongitude());
                // The fix is treated as COMMON coordinates and converted; both the marker and the
                // camera use the converted point, not llA.
                CoordinateConverter converter = new CoordinateConverter();
                converter.coord(llA);
                converter.from(CoordinateConverter.CoordType.COMMON);
                LatLng convertLatLng = converter.convert();
                MarkerOptions ooA = new MarkerOptions().position(convertLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ease_icon_marka))
                        .zIndex(4).draggable(true);
                this.activity.mBaiduMap.addOverlay(ooA);
                // The move and zoom level 17 are applied together in one animated update.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(convertLatLng, 17.0f);
                this.activity.mBaiduMap.animateMapStatus(u);
            }
        }
    }

    public final void onReceivePoi(BDLocation location) {
    }
}
