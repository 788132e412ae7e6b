/*
 * Keeps the looping banner pager and its dot indicator in step. After each settled scroll it jumps
 * without animation from a padding copy to the matching real page, and it maps the current item to
 * a dot index. On every scroll state change it also tells parent views not to intercept the touch.
 */
package me.garsavio.yuerapp.askdoctor;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

final class BannerPageListener implements ViewPager.OnPageChangeListener {
    final DocServiceBannerFragment fragment;
    final BannerPagerAdapter adapter;

    BannerPageListener(DocServiceBannerFragment docServiceBannerFragment, BannerPagerAdapter adapter) {
        this.fragment = docServiceBannerFragment;
        this.adapter = adapter;
    }

    // Maps the padding copies at both ends onto the real first/last page.
    private int resolveLoopPosition() {
        // With 3 real pages (count 5), item 0 becomes 3 and item 4 becomes 1, while items 1 to 3
        // stay as they are.
        int realCount = this.fragment.mBannerPager.getCurrentItem();
        if (realCount == 0) {
            realCount = this.adapter.getRealCount();
        } else if (realCount == this.adapter.getCount() - 1) {
            realCount = 1;
        }
        return realCount;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        ViewGroup[] viewGroupArr = this.fragment.mParentInterceptViews;
        int length = viewGroupArr.length;
        for (int i = 0; i < length; i++) {
            viewGroupArr[i].requestDisallowInterceptTouchEvent(true);
        }
        // State 0 is idle, so the jump waits until motion has stopped.
        if (state == 0) {
            this.fragment.mBannerPager.setCurrentItem(resolveLoopPosition(), false);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.mBannerDotView.setPosition(resolveLoopPosition() - 1);
    }
}
