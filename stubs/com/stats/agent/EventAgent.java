// Stand-in for an analytics SDK facade (renamed; not served by any registry). The analytics
// service can't be reached here, so events are dropped.
package com.stats.agent;

import android.content.Context;

import java.util.Map;

public final class EventAgent {
    private EventAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> parameters) {
    }
}
