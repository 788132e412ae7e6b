// Stand-in for the old QQ open API (obfuscated name): starts the browser sign-in page. The page
// can't be reached here, so no answer ("com.tencent.auth.BROWSER" broadcast) ever comes.
package com.tencent.tauth;

import android.content.Context;

public final class u {
    private u() {
    }

    public static void a(Context context, String clientId, String scope, String appId, String target,
            String callback, Object extra1, Object extra2) {
        // nothing can be sent: the sign-in page is out of reach
    }
}
