package me.garsavio.map.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine$TransitStep;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;

/**
 * Draws a transit route on a map: a marker where each step is entered (and where the last one is
 * left) and a line through each step's way points. zoomToSpan fits the map to all of them, and a tap
 * on one of its markers centres the map there.
 */
public class RouteLineOverlay implements BaiduMap.OnMarkerClickListener {
    private static final int LINE_COLOR = 0xAA3A8EE6;
    private static final int LINE_WIDTH = 10;

    private final BaiduMap mBaiduMap;
    private TransitRouteLine mRouteLine;
    private final List<Overlay> mOverlays = new ArrayList<Overlay>();
    private final List<LatLng> mPoints = new ArrayList<LatLng>();

    public RouteLineOverlay(BaiduMap baiduMap) {
        this.mBaiduMap = baiduMap;
    }

    public void setData(TransitRouteLine routeLine) {
        this.mRouteLine = routeLine;
    }

    /**
     * Adds the route set by setData. Steps without an entrance, exit or way points add only what
     * they have.
     */
    public final void addToMap() {
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.location);
        List<TransitRouteLine$TransitStep> steps = mRouteLine.getAllStep();
        for (int i = 0; i < steps.size(); i++) {
            TransitRouteLine$TransitStep step = steps.get(i);
            if (step.getEntrance() != null) {
                addMarker(step.getEntrance().getLocation(), icon);
            }
            if (i == steps.size() - 1 && step.getExit() != null) {
                addMarker(step.getExit().getLocation(), icon);
            }
            List<LatLng> wayPoints = step.getWayPoints();
            // A line needs at least two points.
            if (wayPoints != null && wayPoints.size() >= 2) {
                mOverlays.add(mBaiduMap.addOverlay(new PolylineOptions().points(wayPoints)
                        .color(LINE_COLOR).width(LINE_WIDTH)));
                mPoints.addAll(wayPoints);
            }
        }
    }

    private void addMarker(LatLng position, BitmapDescriptor icon) {
        mOverlays.add(mBaiduMap.addOverlay(new MarkerOptions().position(position).icon(icon)));
        mPoints.add(position);
    }

    /**
     * Does nothing before addToMap has added a point.
     */
    public final void zoomToSpan() {
        if (mPoints.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : mPoints) {
            builder.include(point);
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    /**
     * Markers of other overlays are left to the map (false).
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (!mOverlays.contains(marker)) {
            return false;
        }
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
        return true;
    }
}
