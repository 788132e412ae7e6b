package me.garsavio.GarsavioDoctor.Activities.Base;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of GarsavioWebViewActivity: the screen may take a page's alert.
 */
final class GarsavioWebChromeClient extends WebChromeClient {
    final GarsavioWebViewActivity activity;

    GarsavioWebChromeClient(GarsavioWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return activity.onJsAlert(view, url, message, result) || super.onJsAlert(view, url, message, result);
    }
}
