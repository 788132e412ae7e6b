/*
 * Holds back list loading until the device position is known. A load that arrives before any
 * usable location is parked, the list shows the loading state and location updates start. The
 * first update with a non-negligible latitude stores both coordinates and replays the parked load.
 * Subclasses read the stored coordinates through getLatitude and getLongitude when they build
 * their requests. The location manager is obtained in onCreate and released in onDestroy, so loads
 * must not start before onCreate.
 */
package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

import me.garsavio.widget.widget.LoadState;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataListFragment;

public abstract class NearbyDataListFragment<T> extends RemoteDataListFragment<T> implements AMapLocationListener {
    private LocationManagerProxy mAMapLocManager;
    private double mLatitude;
    /**
     * Set while a load is waiting for the first usable location; cleared once a load goes through
     * to the base class.
     */
    private boolean mLoadRequested;
    private double mLongitude;
    private boolean mLocUpdated = false;

    protected double getLatitude() {
        return this.mLatitude;
    }

    protected double getLongitude() {
        return this.mLongitude;
    }

    @Override
    protected void loadDataList(boolean toRefresh, boolean isRefresh) {
        // mLocUpdated never returns to false, so after the first usable location every load runs
        // at once with the last stored coordinates. A replayed load passes false, false, whatever
        // flags the parked call had.
        if (!this.mLocUpdated) {
            setListStatus(LoadState.STATE_LOADING);
            this.mLoadRequested = true;
            startUpdateLoc();
            return;
        }
        this.mLoadRequested = false;
        super.loadDataList(toRefresh, isRefresh);
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        this.mAMapLocManager = LocationManagerProxy.getInstance(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mAMapLocManager.removeUpdates(this);
        this.mAMapLocManager.a();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A latitude near zero is treated as no valid fix yet.
        if (Math.abs(location.getLatitude()) > 0.001d) {
            this.mLocUpdated = true;
            this.mLatitude = location.getLatitude();
            this.mLongitude = location.getLongitude();
            if (this.mLoadRequested) {
                loadDataList(false, false);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    private void startUpdateLoc() {
        // Asks the "lbs" provider for updates every 2000 ms or 10 m. Only onDestroy removes this
        // listener, so each later update overwrites the stored coordinates.
        this.mAMapLocManager.a("lbs", 2000L, 10.0f, this);
    }
}
