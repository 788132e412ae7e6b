package me.garsavio.yuerapp.news.views;

import android.support.v4.view.ViewPager;

final class NewsPageChangeListener implements ViewPager.OnPageChangeListener {

    final NewsIndexActivity activity;

    NewsPageChangeListener(final NewsIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(final int n) {
    }

    @Override
    public final void onPageScrolled(final int n, final float n2, final int n3) {
    }

    @Override
    public final void onPageSelected(final int n) {
        // The selected pager page index is passed unchanged to mNewsTabs.a, the reverse direction
        // of NewsTabListener.
        this.activity.mNewsTabs.a(n);
    }

}
