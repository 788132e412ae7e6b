/*
 * Screen that pages through weekly content with a tab strip over a ViewPager. onCreate sets the
 * title, obtains the tip database manager, then showWeeklyInfo loads the week list, looks up the
 * child's current week, installs the adapter and page listener, and links the tabs to the pager
 * before selecting the starting tab.
 */
package me.garsavio.yuerapp.home.views;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.home.database.WeeklyDatabase;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.home.database.WeeklyTipDbManager;

@ContentView(id = R.layout.activity_weekly_selected)
public class WeeklySelectedActivity extends CYSupportActivity {
    WeeklyTipDbManager tipDbManager;

    String[] mWeeklyList;

    @ViewBinding(id = R.id.weekly_sel_tabs)
    protected SlidingTabLayout mTabs;

    @ViewBinding(id = R.id.weekly_sel_pager)
    protected ViewPager mPagers;

    @IntentArgs(key = "f0")
    public int targetTabIndex = -1;

    private int mCurrentIndex = 0;

    private void showWeeklyInfo() {
        mWeeklyList = WeeklyDatabase.getInstance(this).queryAllWeeklyInfo();

        int curIndex = UserSession.getInstance(this).getChildDateIndex();
        WeeklyInfo weeklyInfo = WeeklyDatabase.getInstance(this).queryWeeklyInfo(curIndex);
        // Pager positions are the week id minus one, e.g. week id 5 opens page 4.
        mCurrentIndex = weeklyInfo.id - 1;

        mPagers.clearDisappearingChildren();
        mPagers.setAdapter(new WeeklySelectedPagerAdapter(this, getSupportFragmentManager()));
        // Keeps three pages on each side of the current one alive, so nearby weeks swipe in
        // without being rebuilt.
        mPagers.setOffscreenPageLimit(3);
        mPagers.setOnPageChangeListener(new WeeklySelectedPageChangeListener(this));

        mTabs.a(mPagers);
        mTabs.a(targetTabIndex == -1 ? mCurrentIndex : targetTabIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("每周精选");
        tipDbManager = WeeklyTipDbManager.getInstance(this);
        showWeeklyInfo();
    }
}
