/*
 * Page-change listener for the baby status fragment. All three callbacks are empty, so scrolling
 * or selecting a page triggers nothing here; the listener only keeps the fragment reference.
 */
package me.garsavio.yuerapp.home.views;

import android.support.v4.view.ViewPager;

final class BabyStatusPageChangeListener implements ViewPager.OnPageChangeListener {
    final BabyStatusFragment2_4_0 fragment;

    BabyStatusPageChangeListener(BabyStatusFragment2_4_0 babyStatusFragment2_4_0) {
        this.fragment = babyStatusFragment2_4_0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
