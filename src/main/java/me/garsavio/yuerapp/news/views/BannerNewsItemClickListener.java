/*
 * A click listener that also receives the NewsItem behind a tapped banner page.
 */
package me.garsavio.yuerapp.news.views;

import android.view.View;

import me.garsavio.yuerapp.news.model.NewsItem;

public interface BannerNewsItemClickListener extends View.OnClickListener {

    void onBannerNewsItemClick(final NewsItem newsItem);

}
