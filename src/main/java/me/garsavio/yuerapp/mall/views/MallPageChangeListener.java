package me.garsavio.yuerapp.mall.views;

import android.support.v4.view.ViewPager;

/**
 * Swiping to another mall page selects its tab.
 */
final class MallPageChangeListener implements ViewPager.OnPageChangeListener {
    final TabMallHomeFragment fragment;

    MallPageChangeListener(TabMallHomeFragment fragment) {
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
