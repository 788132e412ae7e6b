package me.garsavio.GarsavioDoctor.Widget;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Shows a page's full-screen view (e.g. a video) in the web view's custom view container in place
 * of the web view, and puts the web view back when the page hides it.
 */
final class CustomWebChromeClient extends WebChromeClient {
    private final HTML5WebView mWebView;

    CustomWebChromeClient(HTML5WebView webView) {
        mWebView = webView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (mWebView.mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mWebView.mCustomViewContainer.addView(view);
        mWebView.mCustomView = view;
        mWebView.mCustomViewCallback = callback;
        mWebView.mCustomViewContainer.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        if (mWebView.mCustomView == null) {
            return;
        }
        mWebView.mCustomView.setVisibility(View.GONE);
        mWebView.mCustomViewContainer.removeView(mWebView.mCustomView);
        mWebView.mCustomView = null;
        mWebView.mCustomViewContainer.setVisibility(View.GONE);
        mWebView.mCustomViewCallback.onCustomViewHidden();
        mWebView.setVisibility(View.VISIBLE);
    }
}
