package me.garsavio.yuerapp.news.views;

import android.support.v4.view.ViewPager;

import me.garsavio.yuerapp.news.model.NewsItem;

final class HotNewsPageChangeListener implements ViewPager.OnPageChangeListener {

    final NewsNormalViewHolder holder;
    final NewsItem newsItem;

    HotNewsPageChangeListener(final NewsNormalViewHolder holder, final NewsItem newsItem) {
        this.holder = holder;
        this.newsItem = newsItem;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        if (this.newsItem.mHots.size() > 1) {
            // position is the virtual page index near Integer.MAX_VALUE / 2, so the modulo maps it to a
            // dot. With 4 items, page 1073741821 lights dot 1. The size check matches the dots
            // being hidden for one item.
            this.holder.mLLDots.setPosition(position % this.newsItem.mHots.size());
        }
    }
}
