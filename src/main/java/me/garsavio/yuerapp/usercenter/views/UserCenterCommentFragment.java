/*
 * Fragment that pairs a two-tab CommonTabLayout, with tabs for received and sent, with a
 * ViewPager. initView runs from onViewCreated and sets the tab data. It gives the pager a
 * CommentPagerAdapter built on the host activity's support fragment manager. It then passes
 * CommentTabListener to the tab bar and CommentPageListener to the pager.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.BaseFragment;
import me.garsavio.widget.widget.TabItem;

@ContentView(id = R.layout.fragment_user_center_comment)
public class UserCenterCommentFragment extends BaseFragment {

    private static final String TAG = UserCenterCommentFragment.class.getSimpleName();

    @ViewBinding(id = R.id.comment_tabs)
    protected CommonTabLayout mSettingTabs;
    @ViewBinding(id = R.id.comment_pager)
    protected ViewPager mViewPager;

    /**
     * Matches the two TabItem entries added in initView.
     */
    public static final int TAB_SIZE = 2;

    private void initView() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabItem("我收到的"));
        tabs.add(new TabItem("我发出的"));

        mSettingTabs.setTabData(tabs);
        // getActivity() is dereferenced here, so the fragment must be attached when initView runs.
        mViewPager.setAdapter(new CommentPagerAdapter(this, getActivity().getSupportFragmentManager()));
        // A limit of 2 is more than two pages need, so both pages stay alive.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin((int) getResources().getDimension(R.dimen.margin2));
        mSettingTabs.a(new CommentTabListener(this));
        mViewPager.setOnPageChangeListener(new CommentPageListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both bound views are used in initView, so binding must finish before onViewCreated is
        // reached.
        initView();
        super.onViewCreated(view, savedInstanceState);
    }
}
