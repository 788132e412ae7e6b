/*
 * Keeps the comment fragment's mIndicator in step with its ViewPager by passing each newly
 * selected page index to the indicator; the scroll callbacks are left empty.
 */
package me.garsavio.yuerapp.services.views;

import android.support.v4.view.ViewPager;

final class CommentPageChangeListener implements ViewPager.OnPageChangeListener {
    final ServiceCommentFragment fragment;

    CommentPageChangeListener(ServiceCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Fires for swipes and for setCurrentItem calls such as the one in CommentTabListener.
        this.fragment.mIndicator.a(position);
    }
}
