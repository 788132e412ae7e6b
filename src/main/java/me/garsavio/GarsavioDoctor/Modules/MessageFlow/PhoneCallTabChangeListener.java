package me.garsavio.GarsavioDoctor.Modules.MessageFlow;

import android.support.v4.view.ViewPager;

import me.garsavio.GarsavioDoctor.IdRes;

/**
 * The tab of the page shown is marked selected (0 quick calls, 1 phone asks).
 */
final class PhoneCallTabChangeListener implements ViewPager.OnPageChangeListener {
    final PhoneCallHistoryTabActivity activity;

    PhoneCallTabChangeListener(PhoneCallHistoryTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.findViewById(IdRes.tabs_tv_tab1).setSelected(position == 0);
        activity.findViewById(IdRes.tabs_tv_tab2).setSelected(position == 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
