package com.bralenix.sms.tools;

import android.util.Log;

/**
 * Logging of the SDK's native calls.
 */
final class DeviceUtils {

    private DeviceUtils() {
    }

    static void log(final String tag, final String msg) {
        Log.d(tag, msg);
    }
}
