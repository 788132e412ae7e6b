/*
 * Pager listener that reacts only when a page becomes selected, refreshing the activity's title;
 * scroll progress and scroll-state changes are ignored.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.support.v4.view.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CommunityImageViewPagerActivity activity;

    PageChangeListener(final CommunityImageViewPagerActivity act) {
        this.activity = act;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        activity.updateTitle();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

}
