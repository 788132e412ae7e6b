/*
 * Hooks that CommonWebViewClient calls after a page finishes or fails, and asks before loading a
 * URL. Returning true there skips loading that URL.
 */
package me.garsavio.base.fragment;

import android.webkit.WebView;

/**
 * <p>Define the interface for WebViewClient</p>
 */
public interface WebViewEventHandler {
    public void onPageFinished(WebView view, String url);

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    public boolean shouldOverrideUrlLoading(WebView view, String url);
}
