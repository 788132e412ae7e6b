package me.garsavio.yuerapp.circle.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class CircleSubjectWebViewClient extends WebViewClient {

    final CircleSubjectViewHolder holder;
    final String baseUrl;

    CircleSubjectWebViewClient(CircleSubjectViewHolder holder, String baseUrl) {
        super();
        this.holder = holder;
        this.baseUrl = baseUrl;
    }

    // URLs sharing a prefix with the base URL load in place; others go to the topic listener.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The prefix test runs both ways. With base "A/b", both "A/b/c" and "A" load in place.
        if(url.startsWith(this.baseUrl) || this.baseUrl.startsWith(url)) {
            view.loadUrl(url);
            return true;
        } else {
            if(this.holder.mTopicItemListener != null) {
                this.holder.mTopicItemListener.onUrlOpen(url);
            }

            // Both branches return true, so the WebView never follows an outside link on its own.
            // With no listener set, such a click does nothing.
            return true;
        }
    }
}
