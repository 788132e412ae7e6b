/*
 * Page-change listener bound to the weekly screen whose three callbacks are all empty, so
 * scrolling, settling or selecting a page triggers nothing through it.
 */
package me.garsavio.yuerapp.home.views;

import android.support.v4.view.ViewPager;

final class WeeklySelectedPageChangeListener implements ViewPager.OnPageChangeListener {
    final WeeklySelectedActivity activity;

    WeeklySelectedPageChangeListener(WeeklySelectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
