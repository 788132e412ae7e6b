/*
 * Keeps links that extend the item's own URL inside its WebView and hands every other link to the
 * holder's item listener.
 */
package me.garsavio.yuerapp.services.views;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TopicWebViewClient extends WebViewClient
{
    final FAQsDetailViewHolder holder;
    final String url;

    TopicWebViewClient(FAQsDetailViewHolder holder, String url)
    {
        super();
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String newUrl)
    {
        // A link stays in the WebView when either URL is a prefix of the other, for example base
        // .../a and new .../a#x. Other links go to onUrlOpen, or are dropped when there is no
        // listener. Every path returns true, so the WebView never loads a link on its own.
        if (!this.url.startsWith(newUrl) && !newUrl.startsWith(this.url))
        {
            if (this.holder.mTopicItemListener == null)
            {
                return true;
            }

            this.holder.mTopicItemListener.onUrlOpen(newUrl);
        }
        else
        {
            view.loadUrl(newUrl);
        }

        return true;
    }
}
