/*
 * Keeps the tab activity in step with paging by sending each newly selected page position to
 * setSelectedTabIndex, while scroll progress and scroll state changes do nothing.
 */
package me.garsavio.yuerapp.home;

import android.support.v4.view.ViewPager;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
	final YuerCourseTabActivity activity;

	TabPageChangeListener(YuerCourseTabActivity yuerCourseTabActivity) {
		super();
		activity = yuerCourseTabActivity;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
		activity.setSelectedTabIndex(position);
	}
}
