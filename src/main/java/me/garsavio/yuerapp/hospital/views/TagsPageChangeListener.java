/*
 * Moves the tags fragment's guide dot indicator to the index of the selected page. Scroll progress
 * and scroll state changes are ignored, so the dot changes only when a page becomes selected.
 */
package me.garsavio.yuerapp.hospital.views;

import android.support.v4.view.ViewPager;

final class TagsPageChangeListener implements ViewPager.OnPageChangeListener {
    final HospitalTagsFragment fragment;

    TagsPageChangeListener(HospitalTagsFragment hospitalTagsFragment) {
        this.fragment = hospitalTagsFragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.mGuideDotView.setPosition(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
