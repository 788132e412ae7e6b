// Stand-in for the UMeng analytics SDK (obfuscated names): app key and channel settings, kept
// though nothing is sent.
package com.g.a;

import android.content.Context;

public final class a_2 {
    private static String appKey;
    private static String channel;

    private a_2() {
    }

    public static void a(Context context, String key) {
        appKey = key;
    }

    public static void a(String channelName) {
        channel = channelName;
    }
}
