/*
 * Supplies the pages and tabs of the baby status fragment's weekly pager. The page count is the
 * length of mWeeklyList, and each position maps to a weekly id that is offset by 37 in YUER
 * status. That id is looked up in WeeklyDatabase to fill a WeeklyInfo. getItem wraps this info and
 * a matching tip in a new weekly fragment, and getPageTitle shortens the title it looks up.
 */
package me.garsavio.yuerapp.home.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.widget.widget.TabViewAdapter;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

final class WeeklyPagerAdapter extends FragmentPagerAdapter implements TabViewAdapter {
    final BabyStatusFragment2_4_0 fragment;

    public WeeklyPagerAdapter(BabyStatusFragment2_4_0 babyStatusFragment2_4_0, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = babyStatusFragment2_4_0;
    }

    @Override
    public final int getCount() {
        // A null list yields zero pages.
        return this.fragment.mWeeklyList == null ? 0 : this.fragment.mWeeklyList.length;
    }

    @Override
    public final View getCustomTabView(ViewGroup parent, int position) {
        View view = View.inflate(this.fragment.getActivity(), R.layout.view_home_tab, null);
        // Screen width minus 16 dp, split five ways. On a 1080 px screen at density 3, 16 dp is 48
        // px, so each tab is (1080 - 48) / 5 = 206 px after integer division.
        int displayWidth = (DisplayUtils.getDisplayWidth(this.fragment.getActivity()) - DisplayUtils.dip2px(this.fragment.getActivity(), 16.0f)) / 5;
        view.setLayoutParams(new LinearLayout.LayoutParams(displayWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public final Fragment getItem(int position) {
        HomeWeeklyFragment_2_4_0 weeklyFragment = new HomeWeeklyFragment_2_4_0();
        WeeklyInfo info = new WeeklyInfo();
        // in the YUER stage the weekly ids come after the first 37
        if (UserSession.getInstance(this.fragment.getActivity()).getUserStatus() == UserStatus.YUER) {
            // Position 0 gives id 38 in this branch and id 1 in the other; the title still comes
            // from mWeeklyList at the unshifted position.
            info.id = position + 1 + 37;
            info.title = this.fragment.mWeeklyList[position];
        } else {
            info.id = position + 1;
            info.title = this.fragment.mWeeklyList[position];
        }
        WeeklyDatabase.getInstance(this.fragment.getActivity()).queryWeeklyInfoById(info);
        // The tip is looked up by info.start plus one, as it stands after the database query: a
        // start of 0 queries 1.
        YuerTip queryTipByBirth = this.fragment.tipDbManager.queryTipByBirth(info.start + 1, this.fragment.getActivity());
        Bundle bundle = new Bundle();
        // Both values reach the new fragment as Serializable arguments in one Bundle.
        bundle.putSerializable("ARG_WEEKLY_TIP", queryTipByBirth);
        bundle.putSerializable("ARG_WEEKLY_INFO", info);
        weeklyFragment.setArguments(bundle);
        return weeklyFragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        WeeklyInfo info = new WeeklyInfo();
        if (UserSession.getInstance(this.fragment.getActivity()).getUserStatus() == UserStatus.YUER) {
            info.id = position + 1 + 37;
        } else {
            info.id = position + 1;
        }
        WeeklyDatabase.getInstance(this.fragment.getActivity()).queryWeeklyInfoById(info);
        // The title here comes from the database rather than mWeeklyList, and every occurrence of
        // two specific characters is removed from it.
        return info.title.replace("孕", "").replace("个", "");
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Selecting or unselecting a tab leaves its view unchanged.
     */
    @Override
    public final void tabSelect(View view) {
    }

    @Override
    public final void tabUnselect(View view) {
    }
}
