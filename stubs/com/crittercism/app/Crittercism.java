// Stand-in for the Crittercism crash reporting SDK (not served by any registry). The service
// can't be reached here, so nothing is reported.
package com.crittercism.app;

import android.content.Context;

public final class Crittercism {
    private Crittercism() {
    }

    /** Starts crash reporting (obfuscated name). */
    public static void a(Context context, String appId) {
    }
}
