/*
 * Collections fragment that pairs a three-tab CommonTabLayout with a ViewPager. Once its view
 * exists, initView sets the tab data and gives the pager a CollectionsPagerAdapter on the child
 * fragment manager. It then passes CollectionsTabListener to the tab bar and
 * CollectionsPageListener to the pager.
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

@ContentView(id = R.layout.fragment_collection)
public class UserCenterCollectionsFragment extends BaseFragment {

    private static final String TAG = UserCenterCommentFragment.class.getSimpleName();
    /**
     * Matches the three TabItem entries added in initView.
     */
    public static final int TAB_SIZE = 3;

    @ViewBinding(id = R.id.collection_tabs)
    protected CommonTabLayout mSettingTabs;
    @ViewBinding(id = R.id.collection_pager)
    protected ViewPager mViewPager;

    private void initView() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabItem("帖子"));
        tabs.add(new TabItem("专题"));
        tabs.add(new TabItem("服务"));

        mSettingTabs.setTabData(tabs);
        // The child fragment manager nests the page fragments under this fragment.
        mViewPager.setAdapter(new CollectionsPagerAdapter(this, getChildFragmentManager()));
        // With three pages, a limit of 2 keeps every page alive from any position; from page 0,
        // pages 1 and 2 both lie within two steps.
        mViewPager.setOffscreenPageLimit(2);
        // getDimension returns a float in pixels, and the cast drops the fraction.
        mViewPager.setPageMargin((int) getResources().getDimension(R.dimen.margin2));
        mSettingTabs.a(new CollectionsTabListener(this));
        mViewPager.setOnPageChangeListener(new CollectionsPageListener(this));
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
        // initView dereferences mSettingTabs and mViewPager, so both must already be bound when
        // onViewCreated runs.
        initView();
        super.onViewCreated(view, savedInstanceState);
    }
}
