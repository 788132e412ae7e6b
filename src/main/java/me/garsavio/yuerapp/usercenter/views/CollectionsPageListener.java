package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.view.ViewPager;

/**
 * Keeps tabs in step with the pager by passing each newly selected page index to mSettingTabs.
 */
final class CollectionsPageListener
        implements ViewPager.OnPageChangeListener {
    final UserCenterCollectionsFragment fragment;

    CollectionsPageListener(UserCenterCollectionsFragment paramUserCenterCollectionsFragment) {
        this.fragment = paramUserCenterCollectionsFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int paramInt) {
    }

    @Override
    public final void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    @Override
    public final void onPageSelected(int paramInt) {
        this.fragment.mSettingTabs.a(paramInt);
    }
}
