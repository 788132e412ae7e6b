package me.garsavio.GarsavioDoctor.Activities.Base;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of CommonWebViewActivity40: the screen decides which links it opens itself, and the
 * loading view goes once the page is in.
 */
final class CommonWebViewClient extends WebViewClient {
    final CommonWebViewActivity40 activity;
    private boolean hasError;

    CommonWebViewClient(CommonWebViewActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        hasError = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!hasError) {
            activity.getLoadingFragment().hide();
        }
        activity.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        hasError = true;
        activity.getLoadingFragment().showError();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return activity.shouldOverrideUrlLoading(view, url);
    }
}
