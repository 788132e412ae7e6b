/*
 * When a non-null location arrives while the Locator has an activity, it is broadcast locally as a
 * LOCATION_CHANGED intent, categorised by the activity's class. The locator is then marked as
 * located and stopLocation is called. Any exception is printed, and in that case mHasLocated is
 * not set and stopLocation is not reached.
 */
package me.garsavio.cyutil.garsavio;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import me.garsavio.cyutil.os.IntentEx;

final class LocatorListener implements AMapLocationListener {
    final Locator locator;

    LocatorListener(Locator locator) {
        this.locator = locator;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        if ((locator.getActivity() != null) && (location != null))
        {
            String s = Locator.TAG;
            new StringBuilder("location changed. aMapLocation: ").append(location);
            try {
                new IntentEx("me.garsavio.cyutil.garsavio.Locator.LOCATION_CHANGED")
                        .addCategories(locator.getActivity().getClass()).putObjectExtras(location)
                        .localBroadcast(locator.getActivity().getApplicationContext());
                locator.mHasLocated = true;
                locator.stopLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
