/*
 * Process-wide event tracker, created once and shared. The shorter addEvent overloads funnel into
 * the map overload: no segmentation passes a null map, and one key with one value becomes a
 * single-entry HashMap.
 */
package me.garsavio.model.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class CountlyTracker {
    private static CountlyTracker sCountlyInstance;

    private Context mContext;

    public static synchronized CountlyTracker getInstance(Context context) {
        CountlyTracker countlyTracker;
        synchronized (CountlyTracker.class) {
            if (sCountlyInstance == null) {
                sCountlyInstance = new CountlyTracker(context);
            }
            countlyTracker = sCountlyInstance;
        }
        return countlyTracker;
    }

    /**
     * Only the application context is kept, so the singleton holds no activity. The first caller's
     * context decides the instance, and later contexts are ignored.
     */
    private CountlyTracker(Context context) {
        this.mContext = context.getApplicationContext();
        init();
    }

    public final void addEvent(String event) {
        addEvent(event, (Map<String, String>) null);
    }

    public final void addEvent(String event, String key, String value) {
        HashMap<String, String> segmentation = new HashMap<>();
        segmentation.put(key, value);
        addEvent(event, segmentation);
    }

    public final void addEvent(String event, Map<String, String> map) {
    }

    public final void addEvent(String event, Map<String, String> map, int count, double sum) {
    }

    public final void init() {
    }
}
