package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * Opens a place in whatever map app the device has.
 */
final class NearbyMaps {
    private NearbyMaps() {
    }

    static void show(Fragment fragment, double latitude, double longitude, String name) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(name));
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            // No map app on the device.
        }
    }
}
