// Stand-in for the native device-check library that the other version's Application classes start
// (a native library that no registry serves). It can't be loaded here, so no check runs.
package me.garsavio.chunyutool;

import android.content.Context;

public final class CYNativeTool {
    private CYNativeTool() {
    }

    public static void startDetect(Context context, String vendor, String deviceId) {
        // nothing runs: the native library can't be loaded
    }
}
