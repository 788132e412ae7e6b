/*
 * Keeps the collections tab strip in step with the pager: when a page becomes selected, its index
 * is passed to a(int) on the fragment's mSettingTabs.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.view.ViewPager;

final class CollectionsPageListener
        implements ViewPager.OnPageChangeListener {
    final UserCenterCollectionsFragment fragment;

    CollectionsPageListener(UserCenterCollectionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only final selection drives the tabs, so scroll state and scroll progress are ignored.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // CollectionsTabListener does the reverse, moving the pager when a tab is picked, so both
        // controls follow one index.
        this.fragment.mSettingTabs.a(position);
    }
}
