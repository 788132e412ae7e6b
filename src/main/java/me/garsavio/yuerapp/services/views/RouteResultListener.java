/*
 * Handles Baidu route-plan results for MapActivity; only transit results are acted on, and the
 * biking, driving and walking callbacks are empty. A good transit result draws its first route
 * line and shows its distance. A failed one shows a toast, and for ST_EN_TOO_NEAR or a null result
 * it marks the target instead. refreshMap then runs unless the address was ambiguous.
 */
package me.garsavio.yuerapp.services.views;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import me.garsavio.map.overlay.RouteLineOverlay;

final class RouteResultListener implements OnGetRoutePlanResultListener
{
    final MapActivity activity;

    RouteResultListener(MapActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onGetBikingRouteResult(BikingRouteResult result)
    {

    }

    @Override
    public final void onGetDrivingRouteResult(DrivingRouteResult result)
    {

    }

    @Override
    public final void onGetTransitRouteResult(TransitRouteResult result)
    {
        // Any non-null error other than ST_EN_TOO_NEAR gets the first toast. ST_EN_TOO_NEAR and a
        // null result both clear the map, drop a marker at mTargetLocation with mIcon, and zoom to
        // level 10 on it.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            if (result != null && result.error != SearchResult.ERRORNO.ST_EN_TOO_NEAR) {
                activity.showToast("抱歉，未找到结果");
            } else {
                activity.showToast("距离太近");
                activity.mBaiduMap.clear();
                MarkerOptions marker = new MarkerOptions().position(activity.mTargetLocation).icon(activity.mIcon);
                activity.mBaiduMap.addOverlay(marker);
                MapStatusUpdate maplocation = MapStatusUpdateFactory.newLatLngZoom(activity.mTargetLocation, 10F);
                activity.mBaiduMap.animateMapStatus(maplocation);
            }
            activity.dismissProgressDialog();
        }

        // This block runs after the failure block, not instead of it. An AMBIGUOUS_ROURE_ADDR
        // result reaches dismissProgressDialog a second time here, and every other case, null and
        // errors included, goes on to refreshMap.
        if (result != null && result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR)
        {
            activity.dismissProgressDialog();
        }
        else
        {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR)
            {
                // Only the first returned route line is used, for both the distance label and the
                // drawn overlay.
                activity.locationDistance.setText(activity.formatDistance(result.getRouteLines().get(0).getDistance()));
                RouteLineOverlay rol = new RouteLineOverlay(activity.mBaiduMap);
                // The overlay also becomes the map's marker click listener.
                activity.mBaiduMap.setOnMarkerClickListener(rol);
                rol.setData(result.getRouteLines().get(0));
                rol.addToMap();
                rol.zoomToSpan();
            }
            activity.refreshMap();
        }
    }

    @Override
    public final void onGetWalkingRouteResult(WalkingRouteResult result)
    {
    }
}
