package me.garsavio.GarsavioDoctor.Activities.Base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of CommonWebViewActivity40: the screen decides which links it opens itself, and the
 * loading view goes once the page is in.
 */
final class CommonWebViewClient extends WebViewClient {
    final CommonWebViewActivity40 activity;

    CommonWebViewClient(CommonWebViewActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.getLoadingFragment().hide();
        activity.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.getLoadingFragment().showError();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return activity.shouldOverrideUrlLoading(view, url);
    }
}
