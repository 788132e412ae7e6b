package me.garsavio.yuerapp.home;

import android.support.v4.view.ViewPager;

/**
 * Keeps the tab strip in step with the pager when the user swipes.
 */
final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final YuerCourseTabActivity activity;

	TabPageChangeListener(YuerCourseTabActivity yuercoursetabactivity) {
		super();
		activity = yuercoursetabactivity;
	}

	@Override
	public final void onPageScrollStateChanged(int i) {
	}

	@Override
	public final void onPageScrolled(int i, float f, int j) {
	}

	@Override
	public final void onPageSelected(int i) {
		// Page index and tab index are taken to be the same number.
		activity.setSelectedTabIndex(i);
	}
}
