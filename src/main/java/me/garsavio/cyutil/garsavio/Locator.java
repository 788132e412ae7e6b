package me.garsavio.cyutil.garsavio;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.amap.api.location.LocationManagerProxy;

/**
 * A fragment without view that looks up the device's location while its activity is started.
 * The first fix goes out as the local broadcast "me.garsavio.cyutil.garsavio.Locator.LOCATION_CHANGED"
 * (the location as object extra, the activity's class as category), and then the lookup stops.
 */
public class Locator extends Fragment {
    public static final String TAG = "Locator";
    /** AMap's network location provider. */
    private static final String PROVIDER = "lbs";
    private static final long MIN_TIME = 2000;
    private static final float MIN_DISTANCE = 10;

    boolean mHasLocated = false;
    private LocationManagerProxy mLocationManager;
    private LocatorListener mListener;

    /**
     * Adds the locator to the activity of the manager, once.
     */
    public static void setup(FragmentManager manager) {
        if (manager.findFragmentByTag(TAG) == null) {
            manager.beginTransaction().add(new Locator(), TAG).commitAllowingStateLoss();
        }
    }

    /**
     * Whether a configured city name and a located city name are the same city, with or without
     * the "市" suffix.
     */
    public static boolean locationMatch(String name, String city) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(city)) {
            return false;
        }
        return city.startsWith(name) || name.startsWith(city);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mHasLocated) {
            startLocation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopLocation();
    }

    private void startLocation() {
        if (mLocationManager == null) {
            mLocationManager = LocationManagerProxy.getInstance(getActivity().getApplicationContext());
            mListener = new LocatorListener(this);
            mLocationManager.a(PROVIDER, MIN_TIME, MIN_DISTANCE, mListener);
        }
    }

    void stopLocation() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mListener);
            mLocationManager.a();
            mLocationManager = null;
        }
    }
}
