/*
 * Reacts only to page selection on the home ViewPager, passing the new position to
 * mCircleIndexTabs.a. Scroll progress and scroll-state changes are ignored.
 */
package me.garsavio.yuerapp.circle.views;

import android.support.v4.view.ViewPager;

/**
 * 主页面翻页的监听。
 */
final class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final CircleHomeFragment fragment;

    HomePageChangeListener(CircleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.mCircleIndexTabs.a(position);
    }
}
