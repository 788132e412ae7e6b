package me.garsavio.model.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide singleton. It keeps only the application context, so callers' activities are not
 * retained.
 */
public final class CountlyTracker {
    private static CountlyTracker sCountlyInstance;

    private Context mContext;

    /**
     * The synchronized method and the inner block lock the same class monitor (re-entered), so
     * exactly one instance is ever created.
     */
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

    private CountlyTracker(Context context) {
        this.mContext = context.getApplicationContext();
        init();
    }

    public final void addEvent(String str) {
        addEvent(str, (Map<String, String>) null);
    }

    /**
     * Wraps a single key and value into a one-entry map.
     */
    public final void addEvent(String str, String str2, String str3) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(str2, str3);
        addEvent(str, hashMap);
    }

    public final void addEvent(String str, Map<String, String> map) {
    }

    public final void addEvent(String str, Map<String, String> map, int i, double d) {
    }

    public final void init() {
    }
}
