// Stand-in for the Baidu map SDK (not served by any registry): start-up of the map SDK. The map
// service can't be reached here; the map views draw no tiles.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
