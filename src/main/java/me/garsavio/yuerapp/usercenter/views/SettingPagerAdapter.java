/*
 * Gives the setting pager exactly two pages. Position 0 builds a new YuchanqiSelectFragment and
 * every other position builds a new YuchanqiCalculateFragment.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class SettingPagerAdapter extends FragmentPagerAdapter {
    final YuchanqiSettingActivity activity;

    public SettingPagerAdapter(YuchanqiSettingActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override  // android.support.v4.view.PagerAdapter
    public int getCount() {
        return 2;
    }

    @Override  // android.support.v4.app.FragmentPagerAdapter
    public Fragment getItem(int position) {
        // Given getCount, only 0 and 1 arrive here, and FragmentPagerAdapter calls this only when
        // it holds no fragment for that position.
        return position == 0 ? new YuchanqiSelectFragment() : new YuchanqiCalculateFragment();
    }
}
