/*
 * Mirrors ViewPager's page change events; BasicViewPagerAdapter forwards each event here before it
 * updates its indicator.
 */
package me.garsavio.base.adapter;

public interface PageChangeCallback {
	public void onPageScrollStateChanged(int state);

	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels);

	public void onPageSelected(int position);
}
