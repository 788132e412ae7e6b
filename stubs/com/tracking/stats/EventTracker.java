// Stand-in for an analytics SDK facade (renamed; not served by any registry). The analytics
// service can't be reached here, so events are dropped.
package com.tracking.stats;

import android.content.Context;

public final class EventTracker {
    private EventTracker() {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
