// Stand-in for the Flurry analytics SDK (not served by any registry). The analytics service
// can't be reached here, so sessions and events are dropped.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }

    public static void logEvent(String eventId) {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }

    public static void onPageView() {
    }

    /** Starts a timed event (obfuscated name). */
    public static void b(String eventId) {
    }

    /** Ends the timed event (obfuscated name). */
    public static void b() {
    }
}
