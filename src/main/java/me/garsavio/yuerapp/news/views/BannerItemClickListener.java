/*
 * Click handler for one hot-news pager page, bound to the adapter and the NewsItem that page
 * shows; a tap reports that item through the adapter's banner listener.
 */
package me.garsavio.yuerapp.news.views;

import android.view.View;

import me.garsavio.yuerapp.news.model.NewsItem;

final class BannerItemClickListener implements View.OnClickListener {

    final HotNewsAdapter adapter;
    final NewsItem newsItem;

    BannerItemClickListener(final HotNewsAdapter adapter, final NewsItem newsItem) {
        this.adapter = adapter;
        this.newsItem = newsItem;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's listener is read at click time, and when none is set the tap does nothing.
        if (adapter.mOnNewsItemClick != null) {
            this.adapter.mOnNewsItemClick.onBannerNewsItemClick(this.newsItem);
        }
    }

}
