/*
 * Handles a tap on a news list row: it marks the item read, opens either a web page or the news
 * detail screen, and records the read in ReadNewsTracker.
 */
package me.garsavio.yuerapp.news.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;
import me.garsavio.yuerapp.news.model.NewsItem;
import me.garsavio.yuerapp.news.model.ReadNewsTracker;
import me.garsavio.yuerapp.news.newscontent.NewsDetailActivity;

final class NewsItemClickListener implements AdapterView.OnItemClickListener {

    final NewsNormalFragment fragment;

    NewsItemClickListener(final NewsNormalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, final View view, final int position, final long id) {
        final NewsItem newsItem = (NewsItem)adapterView.getItemAtPosition(position);
        // Only the first tap flips hasRead and refreshes the adapter, which lets the row drop its
        // new marker.
        if (!newsItem.isHasRead()) {
            newsItem.setHasRead(true);
            this.fragment.getAdapter().notifyDataSetChanged();
        }
        // Items with a non-empty mAdUrl are passed with CommonWebViewActivity, that URL and the
        // title; all others with NewsDetailActivity, the news id and the volunteer id.
        if (!TextUtils.isEmpty(newsItem.mAdUrl)) {
            NV.o(this.fragment.getActivity(), CommonWebViewActivity.class, "z5", newsItem.mAdUrl, "z6", newsItem.getTitle());
        }
        else {
            NV.o(this.fragment.getActivity(), NewsDetailActivity.class, "z0", newsItem.getNewsId(), "d8", newsItem.getVolunteerId());
        }
        // Runs on every tap, including ad rows and items already read, keyed by news id and date.
        ReadNewsTracker.getInstance(this.fragment.getAppContext()).markRead(newsItem.getNewsId(), newsItem.getDate());
    }

}
