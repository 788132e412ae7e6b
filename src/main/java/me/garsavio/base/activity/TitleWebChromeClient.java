/*
 * Chrome client for the activity's WebView. It passes JavaScript alerts to the activity, and it
 * updates the screen title from page titles when auto-titling is on.
 */
package me.garsavio.base.activity;

import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebView;

import me.garsavio.widget.widget.CustomWebChromeClient;

final class TitleWebChromeClient extends CustomWebChromeClient {
    final CommonWebViewActivity activity;

    TitleWebChromeClient(final CommonWebViewActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final boolean onJsAlert(final WebView webView, final String s, final String s2, final JsResult jsResult) {
        // The activity's return value is passed back unchanged, so the activity decides whether
        // the alert counts as handled.
        return this.activity.onJsAlert(webView, s, s2, jsResult);
    }

    @Override
    public final void onReceivedTitle(final WebView webView, final String s) {
        // The base class still receives every title. Only the activity title depends on
        // isAutoSetTitle, so turning it off leaves a title set by JS or code in place.
        super.onReceivedTitle(webView, s);
        if (this.activity.isAutoSetTitle) {
            this.activity.setTitle(s);
        }
    }
}
