/*
 * Reports each newly selected page of the setting pager to the activity's mSettingTabs by calling
 * its a method with the position. The scroll-state and scroll-offset callbacks are left empty.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.view.ViewPager;

final class SettingPageChangeListener implements ViewPager.OnPageChangeListener {
    final YuchanqiSettingActivity activity;

    SettingPageChangeListener(YuchanqiSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // android.support.v4.view.ViewPager$OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    @Override  // android.support.v4.view.ViewPager$OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override  // android.support.v4.view.ViewPager$OnPageChangeListener
    public void onPageSelected(int position) {
        this.activity.mSettingTabs.a(position);
    }
}
