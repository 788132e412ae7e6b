package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of CommonWebViewFragment: shows the loading fragment while a page loads, its error
 * view when loading fails, and hands each event on to the client set from outside.
 */
final class CommonWebViewClient extends WebViewClient {
    final CommonWebViewFragment fragment;
    private boolean mReceivedError;

    CommonWebViewClient(CommonWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mReceivedError = false;
        fragment.getLoadingFragment().showLoading();
        if (fragment.mOutViewClient != null) {
            fragment.mOutViewClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mReceivedError) {
            fragment.getLoadingFragment().hide();
        }
        if (fragment.mOutViewClient != null) {
            fragment.mOutViewClient.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mReceivedError = true;
        fragment.getLoadingFragment().showError();
        if (fragment.mOutViewClient != null) {
            fragment.mOutViewClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return fragment.mOutViewClient != null && fragment.mOutViewClient.shouldOverrideUrlLoading(view, url);
    }
}
