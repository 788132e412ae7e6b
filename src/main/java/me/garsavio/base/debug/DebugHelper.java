/*
 * Inert debug helper: getInstance lazily creates one shared instance, whose constructor ignores
 * the context. Every other method is either empty or returns a fixed value, false or an empty
 * string, so callers get no debug effect.
 */
package me.garsavio.base.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

public final class DebugHelper {
    private static DebugHelper sInstance;

    public static DebugHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DebugHelper(context.getApplicationContext());
        }

        return sInstance;
    }

    private DebugHelper(Context context) {
    }

    public void setShowDebug(boolean enabled) {
    }

    public boolean isShowDebug() {
        // Always false, whatever setShowDebug was given, since setShowDebug stores nothing.
        return false;
    }

    public void loadRemoteInjectJS(Activity activity) {
    }

    public String getInjectJS() {
        return "";
    }

    public void setInjectJS(String injectJS) {
    }

    public void doQrScan(Activity activity, String scanLabel) {
    }

    public void onQrScanReturn(
            Context context, WebView webView, int requestCode, int resultCode, Intent data) {
    }

    public void injectJS(WebView webView, String injectJS) {
    }
}
