/*
 * Keeps the live-list tab indicator in step with the pager: each newly selected page index is
 * passed to a(int) on the activity's mIndicator.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.view.ViewPager;

final class LiveListPageListener
        implements ViewPager.OnPageChangeListener {
    final UserCenterLiveListActivity activity;

    LiveListPageListener(UserCenterLiveListActivity activity) {
        this.activity = activity;
    }

    /**
     * Only final selection matters, so scroll state and scroll progress are ignored.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // LiveListTabListener handles the opposite direction, from tab to pager.
        this.activity.mIndicator.a(position);
    }
}
