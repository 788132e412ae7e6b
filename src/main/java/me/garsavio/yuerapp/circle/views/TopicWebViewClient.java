/*
 * Keeps navigation that stays on the topic's own page inside the WebView and hands any other link
 * to the holder's mTopicItemListener.onUrlOpen.
 */
package me.garsavio.yuerapp.circle.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TopicWebViewClient extends WebViewClient {
    final String url;
    final CircleTopicViewHolder holder;

    TopicWebViewClient(CircleTopicViewHolder circleTopicViewHolder, String url) {
        this.holder = circleTopicViewHolder;
        this.url = url;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String link) {
        // Either address being a prefix of the other counts as the same page, for example the page
        // address plus an anchor. Returning true stops the WebView's own loading in every case.
        if (this.url.startsWith(link) || link.startsWith(this.url)) {
            webView.loadUrl(link);
        } else if (this.holder.mTopicItemListener != null) {
      this.holder.mTopicItemListener.onUrlOpen(link);
        }
        return true;
    }
}
