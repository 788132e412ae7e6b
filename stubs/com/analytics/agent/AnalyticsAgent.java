// Stand-in for an analytics SDK facade (renamed; not served by any registry). The analytics
// service can't be reached here, so events are dropped.
package com.analytics.agent;

import android.content.Context;

public final class AnalyticsAgent {
    private AnalyticsAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
