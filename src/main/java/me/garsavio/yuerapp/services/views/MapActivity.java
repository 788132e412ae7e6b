/*
 * Displays a target place, given by coordinates, address and optional provider name from intent
 * extras, on a map and plans a transit route to it. onContinueCreate calls init, which binds
 * views, registers the error receiver, creates the location client and sets up the map. The client
 * is only started in onResume and stopped in onPause. The static lastLocation is shared by every
 * instance and is cleared on pause. searchRoute does nothing until it has been set. refreshMap
 * needs mTargetLocation, which searchLocation assigns, and it closes the progress dialog that
 * getCurrentLocation opened. onDestroy releases the client, map, icon, route search and receiver.
 */
package me.garsavio.yuerapp.services.views;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.IntentArgs;

public class MapActivity extends CYSupportActivity {
    /**
     * Static, so it is shared by all instances; onPause resets it to null, so a route is only
     * planned after a new value has been set.
     */
    static BDLocation lastLocation = null;
    @IntentArgs(key = "service_address")
    public String address;
    @IntentArgs(key = "latitude")
    public double latitude;
    public TextView locationAddress;
    public TextView locationDistance;
    public TextView locationName;
    @IntentArgs(key = "longitude")
    public double longitude;
    BaiduMap mBaiduMap;
    BitmapDescriptor mIcon;
    LocationClient mLocClient;
    private MapActivity$SDKReceiver mReceiver;
    private RoutePlanSearch mRouteSearch;
    private GeoCoder mSearch;
    LatLng mTargetLocation;
    public MapView mapView;
    public LinearLayout openMapApp;
    @IntentArgs(key = "service_provider_name")
    public String provicderName;

    /**
     * Under 1000 the value is shown in whole metres; otherwise it is shown in kilometres with two
     * decimals. 850 gives "850m" and 1234 gives "1.23km". A negative value takes the first branch,
     * so -5 gives "-5m".
     */
    final String formatDistance(int distance) {
        String dis = "0m";
        if (distance < 1000) {
            dis = String.format("%d", Integer.valueOf(distance)) + "m";
        } else if (distance >= 1000) {
            dis = String.format("%.2f", Double.valueOf(distance / 1000.0d)) + "km";
        }
        return dis;
    }

    private void getCurrentLocation() {
        // The dialog opened here stays up until refreshMap dismisses it.
        showProgressDialog(getString(R.string.loading));
        // The client is configured here but not started; onResume starts it, and this runs during
        // creation, before onResume.
        this.mLocClient = new LocationClient(this);
        this.mLocClient.registerLocationListener(new MapLocationListener(this));
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        // Requests repeated location updates every 30000 ms, in gcj02 coordinates and with full
        // address details.
        option.setScanSpan(30000);
        option.setAddrType("all");
        this.mLocClient.setLocOption(option);
    }

    private void init() {
        this.mapView = (MapView) findViewById(R.id.map_view);
        this.locationName = (TextView) findViewById(R.id.location_name);
        this.locationAddress = (TextView) findViewById(R.id.location_address);
        this.locationDistance = (TextView) findViewById(R.id.location_distance);
        // The address is always set; the name row is shown only when a provider name is present.
        this.locationAddress.setText(this.address);
        if (!TextUtils.isEmpty(this.provicderName)) {
            this.locationName.setText(this.provicderName);
            this.locationName.setVisibility(View.VISIBLE);
        } else {
            this.locationName.setVisibility(View.GONE);
        }
        // The receiver must be registered here because onDestroy unregisters it without a check.
        registerReceiver();
        getCurrentLocation();
        initMap();
    }

    private void initMap() {
        // The marker icon is kept so onDestroy can recycle it.
        this.mIcon = BitmapDescriptorFactory.fromResource(R.drawable.location);
        this.mBaiduMap = this.mapView.getMap();
    }

    /**
     * Adds a marker at the target and animates the camera to it at zoom level 17. Calling it
     * before mTargetLocation is set would give the marker no position.
     */
    final void refreshMap() {
        this.mBaiduMap.addOverlay(new MarkerOptions().position(this.mTargetLocation).icon(this.mIcon));
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(this.mTargetLocation, 17.0f);
        this.mBaiduMap.animateMapStatus(u);
        dismissProgressDialog();
    }

    private void registerReceiver() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        this.mReceiver = new MapActivity$SDKReceiver(this);
        registerReceiver(this.mReceiver, iFilter);
    }

    /**
     * The target comes only from the latitude and longitude extras, which default to 0.0 when
     * absent.
     */
    final void searchLocation() {
        this.mTargetLocation = new LatLng(this.latitude, this.longitude);
        searchRoute();
    }

    private void searchRoute() {
        // No route is planned until a current location exists.
        if (lastLocation != null) {
            if (this.mRouteSearch != null) {
                // Any earlier search object is destroyed before a new one is made, so only one is
                // live at a time.
                this.mRouteSearch.destroy();
            }
            this.mRouteSearch = RoutePlanSearch.newInstance();
            this.mRouteSearch.setOnGetRoutePlanResultListener(new RouteResultListener(this));
            PlanNode sNode = PlanNode.withLocation(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
            PlanNode tNode = PlanNode.withLocation(this.mTargetLocation);
            // A transit search from the last known position to the target, with a fixed city
            // passed to the request.
            this.mRouteSearch.transitSearch(new TransitRoutePlanOption().from(sNode).city("武汉").to(tNode));
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        setTitle("商家地图");
        init();
    }

    @Override
    protected void onDestroy() {
        // Each resource is released only if it was created.
        if (this.mLocClient != null) {
            this.mLocClient.stop();
        }
        this.mapView.onDestroy();
        if (this.mIcon != null) {
            this.mIcon.recycle();
            this.mIcon = null;
        }
        if (this.mRouteSearch != null) {
            this.mRouteSearch.destroy();
            this.mRouteSearch = null;
        }
        // Pairs with the registration in init.
        unregisterReceiver(this.mReceiver);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        this.mapView.onPause();
        super.onPause();
        if (this.mLocClient != null) {
            this.mLocClient.stop();
        }
        // Clearing the shared location means a route search after resume waits for a fresh fix.
        lastLocation = null;
    }

    @Override
    protected void onResume() {
        this.mapView.onResume();
        super.onResume();
        // The location client is restarted each time the activity is resumed.
        if (this.mLocClient != null) {
            this.mLocClient.start();
        }
    }
}
