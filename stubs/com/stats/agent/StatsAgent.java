// Stand-in for an analytics SDK facade (renamed; not served by any registry). The analytics
// service can't be reached here, so events are dropped.
package com.stats.agent;

import android.content.Context;

public final class StatsAgent {
    private StatsAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void beginTimedEvent(Context context, String eventId) {
    }

    public static void endTimedEvent(String eventId) {
    }
}
