// Stand-in for the Getui push SDK (not served by any registry). The push service can't be
// reached here: the client starts but gets no client id and no messages, and tags are refused.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    /** setTag's answer when the push service can't be reached. */
    public static final int SET_TAG_FAILED = -1;

    private static final PushManager INSTANCE = new PushManager();

    private boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        initialized = true;
    }

    public synchronized boolean isPushTurnedOn(Context context) {
        return initialized;
    }

    /** The id the push service gives this client: none, as the service can't be reached. */
    public String getClientid(Context context) {
        return null;
    }

    public int setTag(Context context, Tag[] tags) {
        return SET_TAG_FAILED;
    }
}
