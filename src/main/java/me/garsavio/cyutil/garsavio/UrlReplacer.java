package me.garsavio.cyutil.garsavio;

import android.text.TextUtils;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;

/**
 * Makes a page url fit for sharing outside the app: a path gets the app's server address in
 * front (as requests do), and spaces are escaped.
 */
public final class UrlReplacer {
    private UrlReplacer() {
    }

    public static String replace(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String result = url.trim().replace(" ", "%20");
        if (result.startsWith("/")) {
            result = AppConfig.getInstance(GarsavioApp.getAppContext()).mainHost() + result;
        }
        return result;
    }
}
