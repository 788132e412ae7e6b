package me.garsavio.yuerapp.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;

/**
 * Opens a link that the server or a page hands out. Web links (http, https, or a bare path) open
 * in CommonWebViewActivity; the app's own links (cyyuer://, garsavio://, e.g.
 * "cyyuer://page/service/detail?id=3" or "garsavio://action/order/cancel?...") go to
 * URILauncherActivity, which routes them by host and path. Extras ride along on the intent.
 */
public final class UrlHandler {

    private UrlHandler() {
    }

    public static void handleUrl(Context context, String url) {
        handleUrl(context, url, null);
    }

    public static void handleUrl(Context context, String url, HashMap<String, Object> extras) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = intentFromUrl(context, url, extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static Intent intentFromUrl(Context context, String url) {
        return intentFromUrl(context, url, null);
    }

    private static Intent intentFromUrl(Context context, String url, Map<String, Object> extras) {
        Object[] args = new Object[extras == null ? 0 : extras.size() * 2];
        if (extras != null) {
            int i = 0;
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                args[i++] = entry.getKey();
                args[i++] = entry.getValue();
            }
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Intent intent = NV.buildIntent(context, CommonWebViewActivity.class, args);
            intent.putExtra("z5", url);
            return intent;
        }
        Intent intent = NV.buildIntent(context, URILauncherActivity.class, args);
        intent.setData(uri);
        return intent;
    }
}
