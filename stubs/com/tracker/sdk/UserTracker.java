// Stand-in for an analytics SDK facade (renamed; not served by any registry). The analytics
// service can't be reached here, so the user id is not sent.
package com.tracker.sdk;

public final class UserTracker {
    private UserTracker() {
    }

    public static void setUserId(String userId) {
    }
}
