/*
 * Forwards each selected page of the activity's view pager to mNewsTabs through its a method; the
 * scroll position and scroll state callbacks do nothing.
 */
package me.garsavio.yuerapp.news.views;

import android.support.v4.view.ViewPager;

final class NewsPageChangeListener implements ViewPager.OnPageChangeListener {

    final NewsIndexActivity activity;

    NewsPageChangeListener(final NewsIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(final int position) {
        this.activity.mNewsTabs.a(position);
    }

}
