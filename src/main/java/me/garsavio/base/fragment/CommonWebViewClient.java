/*
 * Connects WebView page events to CommonWebViewFragment. Page start shows the fragment's loading
 * indicator, and a load error sets its error flag, hides the WebView and shows a retry message.
 * When the page finishes, the WebView is shown unless that flag is set. Finish and error events
 * are then passed to the fragment's optional WebViewEventHandler, which also decides how links are
 * handled.
 */
package me.garsavio.base.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import me.garsavio.GarsavioYuer.R;

/**
 * <p>Callback of WebView</p>
 */
final class CommonWebViewClient extends WebViewClient {
    final CommonWebViewFragment fragment;

    CommonWebViewClient(CommonWebViewFragment frag) {
        fragment = frag;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Without a WebView nothing happens here, and the handler is not called either.
        if (fragment.mWebView != null) {
            // The flag set by onReceivedError keeps the WebView hidden after a failed load, so the
            // error message stays in view.
            if (fragment.isLoadPageError) {
                fragment.mWebView.setVisibility(View.GONE);
            } else {
                fragment.showLoading(false);
                fragment.mWebView.setVisibility(View.VISIBLE);
            }
            // Network images are allowed again once the page is done.
            fragment.mWebView.getSettings().setBlockNetworkImage(false);

            if (fragment.mWebClientHandler != null) {
                fragment.mWebClientHandler.onPageFinished(view, url);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.showLoading(true);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        fragment.isLoadPageError = true;
        fragment.mWebView.setVisibility(View.GONE);
        // The retry message and failure icon are shown through the fragment's loading fragment.
        fragment.getLoadingFragment().showError(fragment.getString(R.string.listview_load_data_failed_and_retry), R.drawable.icon_failure);

        if (fragment.mWebClientHandler != null) {
            fragment.mWebClientHandler.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel(); // 证书有误时不继续加载
    }

    /**
     * Always returns true, so the WebView never loads a URL by itself. Either the handler takes
     * the URL, or this method syncs cookies and calls loadUrl on it.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean isOverride = false;

        if (fragment.mWebClientHandler != null) {
            isOverride = fragment.mWebClientHandler.shouldOverrideUrlLoading(view, url);
        } else {
            isOverride = false; // 没有Handler时由当前WebView加载链接
        }

        if (!isOverride) { // 不是网页内跳转
            /*
             * 加载前手动同步一次COOKIE
             */
            CommonWebViewFragment.syncWapCookie(url, fragment.getAppContext());
            view.loadUrl(url);
        }
        return true;
    }

}
