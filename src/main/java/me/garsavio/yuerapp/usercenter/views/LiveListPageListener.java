package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.view.ViewPager;

/**
 * Passes each selected page index to mIndicator whenever the current page changes.
 */
final class LiveListPageListener
        implements ViewPager.OnPageChangeListener {
    final UserCenterLiveListActivity activity;

    LiveListPageListener(UserCenterLiveListActivity paramUserCenterLiveListActivity) {
        this.activity = paramUserCenterLiveListActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int paramInt) {
    }

    @Override
    public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    @Override
    public final void onPageSelected(int paramInt) {
        this.activity.mIndicator.a(paramInt);
    }
}
