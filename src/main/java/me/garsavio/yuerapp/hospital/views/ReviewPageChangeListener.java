/*
 * Keeps the review tabs in step with the pager. When a page is selected, its index is passed to
 * mTabLayout.a. Scroll progress and scroll state changes are ignored.
 */
package me.garsavio.yuerapp.hospital.views;

import android.support.v4.view.ViewPager;

final class ReviewPageChangeListener implements ViewPager.OnPageChangeListener {
    final HospitalReviewsActivity activity;

    ReviewPageChangeListener(HospitalReviewsActivity hospitalReviewsActivity) {
        this.activity = hospitalReviewsActivity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.mTabLayout.a(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
