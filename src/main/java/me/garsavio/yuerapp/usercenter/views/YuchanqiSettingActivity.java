/*
 * Hosts the two due date setting screens in a pager under a tab bar with two items.
 * onContinueCreate sets the title, builds the tabs and the pager in initView, then records an
 * analytics event. The tab bar and the pager each get a listener built with this activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.widget.widget.TabItem;

@ContentView(id = R.layout.activity_yuchangqi_setting)
public class YuchanqiSettingActivity extends CYSupportActivity {
    private static final String TAG = YuchanqiSettingActivity.class.getSimpleName();

    public static final int TAB_SIZE = 2;

    @ViewBinding(id = R.id.setting_tabs)
    protected CommonTabLayout mSettingTabs;

    @ViewBinding(id = R.id.yuchanqi_setting_pager)
    protected ViewPager mViewPager;

    protected void initView()
    {
        // Two tab labels, one per page, which matches TAB_SIZE.
        ArrayList<com.flyco.tablayout.a.a_2> tabs = new ArrayList<>();
        tabs.add(new TabItem("你的预产期"));
        tabs.add(new TabItem("预产期计算"));
        this.mSettingTabs.a(tabs);
        this.mViewPager.setAdapter(new SettingPagerAdapter(this, getSupportFragmentManager()));
        // With two pages, a limit of TAB_SIZE keeps both fragments alive while the user switches
        // between them.
        this.mViewPager.setOffscreenPageLimit(TAB_SIZE);
        this.mViewPager.setPageMargin((int)getResources().getDimension(R.dimen.margin2));

        // Tab selections and page changes are each handled by their own listener instance built
        // with this activity.
        mSettingTabs.a(new SettingTabSelectListener(this));

        this.mViewPager.setOnPageChangeListener(new SettingPageChangeListener(this));
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState)
    {
        super.onContinueCreate(savedInstanceState);
        setTitle("预产期设置");
        initView();
        CountlyTracker.getInstance(this).addEvent("我的状态");
    }
}
