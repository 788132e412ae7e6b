/*
 * Keeps the comment tab strip in step with its pager: each newly selected page index is passed to
 * a(int) on the fragment's mSettingTabs.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.view.ViewPager;

final class CommentPageListener
        implements ViewPager.OnPageChangeListener {
    final UserCenterCommentFragment fragment;

    CommentPageListener(UserCenterCommentFragment fragment) {
        this.fragment = fragment;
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
        // CommentTabListener handles the opposite direction, from tab to pager.
        this.fragment.mSettingTabs.a(position);
    }
}
