package me.garsavio.GarsavioDoctor.Utility;

import android.util.Log;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

import me.garsavio.model.utils.DebugConfig;

/**
 * Analytics events through Flurry, and debug lines in the log while testing.
 */
public final class FlurryLogger {
    private static final String TAG = "FlurryLogger";

    private FlurryLogger() {
    }

    /**
     * params alternate names and values: ("LaunchApp", "type", "direct") logs LaunchApp with
     * type=direct.
     */
    public static void logFlurry(String event, String... params) {
        if (params.length == 0) {
            FlurryAgent.logEvent(event);
            return;
        }
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i + 1 < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        FlurryAgent.logEvent(event, map);
    }

    public static void debug(Object message) {
        if (DebugConfig.DEBUG) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
