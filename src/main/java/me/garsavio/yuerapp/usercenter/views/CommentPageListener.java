package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.view.ViewPager;

/**
 * Mirrors page changes back to the tabs by passing the selected index to mSettingTabs.
 */
final class CommentPageListener
        implements ViewPager.OnPageChangeListener {
    final UserCenterCommentFragment fragment;

    CommentPageListener(UserCenterCommentFragment paramUserCenterCommentFragment) {
        this.fragment = paramUserCenterCommentFragment;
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
