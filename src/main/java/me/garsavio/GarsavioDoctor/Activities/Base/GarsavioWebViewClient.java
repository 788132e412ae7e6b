package me.garsavio.GarsavioDoctor.Activities.Base;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import me.garsavio.widget.widget.LoadState;


/**
 * Web client of GarsavioWebViewActivity: loading, error and page views follow the page's load,
 * and the screen decides which links it opens itself.
 */
final class GarsavioWebViewClient extends WebViewClient {
    final GarsavioWebViewActivity activity;
    private boolean mError;

    GarsavioWebViewClient(GarsavioWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mError = false;
        activity.setStatus(LoadState.STATE_LOADING);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.getSettings().setBlockNetworkImage(false);
        if (!mError) {
            activity.setStatus(LoadState.STATE_IDLE);
        }
        activity.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mError = true;
        activity.setStatus(LoadState.STATE_ERROR);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return activity.shouldOverrideUrlLoading(view, url);
    }
}
