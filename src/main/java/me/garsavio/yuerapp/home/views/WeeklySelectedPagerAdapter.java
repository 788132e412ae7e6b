/*
 * Supplies the pages of the weekly screen: one WeeklySelectFragment per title in the activity's
 * mWeeklyList, each carrying a WeeklyInfo and a YuerTip as serialized arguments. It remembers the
 * fragment the pager last made primary and asks it to refresh its baby image before any page is
 * instantiated.
 */
package me.garsavio.yuerapp.home.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

final class WeeklySelectedPagerAdapter extends FragmentPagerAdapter {
    final WeeklySelectedActivity activity;
    private WeeklySelectFragment primaryFragment;

    public WeeklySelectedPagerAdapter(WeeklySelectedActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // A null title array yields zero pages, so getItem and getPageTitle are then not called
        // with an index into it.
        return this.activity.mWeeklyList == null ? 0 : this.activity.mWeeklyList.length;
    }

    @Override
    public final Fragment getItem(int position) {
        WeeklySelectFragment fragment = new WeeklySelectFragment();
        WeeklyInfo info = new WeeklyInfo();
        // Ids are one-based: position 0 asks the database for id 1, position 3 for id 4.
        info.id = position + 1;
        info.title = this.activity.mWeeklyList[position];
        WeeklyDatabase.getInstance(this.activity).queryWeeklyInfoById(info);
        // The tip is looked up with info.start + 1, read after the database query; a start of 0
        // queries with 1.
        YuerTip tip = this.activity.tipDbManager.queryTipByBirth(info.start + 1, this.activity);
        Bundle args = new Bundle();
        args.putSerializable("ARG_WEEKLY_TIP", tip);
        args.putSerializable("ARG_WEEKLY_INFO", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.activity.mWeeklyList[position];
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Refresh the baby image on the currently shown page before returning the requested one
        WeeklySelectFragment current = this.primaryFragment;
        // The view check skips a primary fragment whose view has not been created yet or has
        // already been destroyed.
        if (current != null && current.getView() != null) {
            current.refreshBabyImage();
        }

        return super.instantiateItem(container, position);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast relies on every page being a WeeklySelectFragment, which getItem always
        // creates.
        this.primaryFragment = (WeeklySelectFragment) object;
    }
}
