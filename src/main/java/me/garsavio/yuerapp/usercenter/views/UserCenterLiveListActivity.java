/*
 * Activity that shows the user's Live sessions in two tabs, those hosted and those joined, over a
 * ViewPager fed by LiveListPagerAdapter. LiveListTabListener is passed to the tab bar and
 * LiveListPageListener to the pager.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.TabItem;

@ContentView(id = R.layout.activity_user_center_live_list_activity)
public class UserCenterLiveListActivity extends CYSupportActivity {

    /**
     * Matches the two TabItem entries added in onCreate.
     */
    public static final int TAB_SIZE = 2;

    @ViewBinding(id = R.id.live_tabs)
    CommonTabLayout mIndicator;
    @ViewBinding(id = R.id.live_view_pager)
    ViewPager mViewPager;
    private LiveListPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mIndicator and mViewPager are used right after this call, so binding must be complete
        // once super.onCreate returns.
        super.onCreate(savedInstanceState);
        setTitle("我的Live");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabItem("我主讲的live"));
        tabs.add(new TabItem("我参与的live"));
        mIndicator.setTabData(tabs);
        mViewPager.setAdapter(new LiveListPagerAdapter(this, getSupportFragmentManager()));
        // With only two pages, a limit of 2 keeps both pages alive.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin((int) this.getResources().getDimension(R.dimen.margin2));
        mIndicator.a(new LiveListTabListener(this));
        mViewPager.setOnPageChangeListener(new LiveListPageListener(this));
    }
}
