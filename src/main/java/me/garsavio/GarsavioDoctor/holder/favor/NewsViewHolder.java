package me.garsavio.GarsavioDoctor.holder.favor;

import android.content.Context;

import me.garsavio.model.payment.NewsItem;

/**
 * A favourite article: its title and date.
 */
public class NewsViewHolder extends TwoLineViewHolder<NewsItem> {
    @Override
    protected void setData(Context context, NewsItem item) {
        mTitleView.setText(item.getTitle());
        mSubtitleView.setText(item.getDate());
    }
}
