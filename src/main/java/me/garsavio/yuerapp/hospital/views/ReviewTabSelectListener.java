/*
 * Moves the reviews pager to the page whose position arrives through a(int). The no-argument a()
 * does nothing.
 */
package me.garsavio.yuerapp.hospital.views;

import com.flyco.tablayout.a.b_2;

final class ReviewTabSelectListener implements b_2 {
    final HospitalReviewsActivity activity;

    ReviewTabSelectListener(HospitalReviewsActivity hospitalReviewsActivity) {
        this.activity = hospitalReviewsActivity;
    }

    @Override
    public final void a(int position) {
        this.activity.mViewPager.setCurrentItem(position);
    }

    @Override
    public final void a() {
    }
}
