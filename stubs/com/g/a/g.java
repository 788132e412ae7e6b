// Stand-in for the UMeng analytics SDK (obfuscated names; not served by any registry). The
// analytics service can't be reached here, so events and page views are dropped.
package com.g.a;

import android.content.Context;

public final class g {
    private g() {
    }

    /** Counts an event. */
    public static void a(Context context, String eventId) {
    }

    /** Starts timing a page or event. */
    public static void b(Context context, String eventId) {
    }

    /** Ends timing a page or event. */
    public static void c(String eventId) {
    }

    /** Marks a page as shown. */
    public static void a(String pageName) {
    }

    /** Marks a page as left. */
    public static void b(String pageName) {
    }

    /** Sends the events gathered so far. */
    public static void b() {
    }

    /** Forgets the signed-in user. */
    public static void c() {
    }

    /** Turns debug logging on or off. */
    public static void a(boolean debug) {
    }
}
