// Stand-in for the Xiaomi push SDK (not served by any registry). The push service can't be
// reached here: initialisation reports a failure to the callback, and no message ever arrives.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    /** Result code of a registration that could not reach the push service. */
    public static final long ERROR_SERVICE_UNAVAILABLE = -1L;

    private MiPushClient() {
    }

    public static void initialize(Context context, String appId, String appKey, MiPushClientCallback callback) {
        if (callback != null) {
            callback.onInitializeResult(ERROR_SERVICE_UNAVAILABLE, "push service can't be reached", null);
        }
    }

    public static void setAlias(Context context, String alias, String category) {
        // not sent: the push service can't be reached
    }

    public static void subscribe(Context context, String topic, String category) {
        // not sent: the push service can't be reached
    }

    /** The app's push handler extends this. */
    public abstract static class MiPushClientCallback {
        private String category;

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategory() {
            return category;
        }

        /** Called once registration ended; resultCode 0 means registered with regId. */
        public void onInitializeResult(long resultCode, String reason, String regId) {
        }
    }
}
