package me.garsavio.GarsavioDoctor.Activities.Base;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of CommonWebViewActivity40: a page's alert carrying share content opens the
 * share dialog instead.
 */
final class CommonWebChromeClient extends WebChromeClient {
    final CommonWebViewActivity40 activity;

    CommonWebChromeClient(CommonWebViewActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return activity.onJsAlert(view, url, message, result) || super.onJsAlert(view, url, message, result);
    }
}
