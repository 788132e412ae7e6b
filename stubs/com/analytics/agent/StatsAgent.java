// Stand-in for an analytics SDK facade (renamed; not served by any registry). The analytics
// service can't be reached here, so events and page views are dropped.
package com.analytics.agent;

import android.content.Context;

public final class StatsAgent {
    private StatsAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
