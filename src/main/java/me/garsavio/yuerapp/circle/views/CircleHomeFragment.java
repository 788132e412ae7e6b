/*
 * Hosts the circle home screen: an optional banner strip above a tab strip and a pager of topic
 * pages, with pull-to-refresh. onCreate starts the initial GroupIndexRequest. onInitResponse saves
 * and shows banners, rebuilds the pager from the stored tab config and posts a message to the
 * hover-layout handler. A TabHolder bus event marks the first tab for selection at the next
 * onResume.
 */
package me.garsavio.yuerapp.circle.views;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.g.a.g;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.app.MainTab;
import me.garsavio.widget.widget.MatchListScrollView;
import me.garsavio.widget.widget.PullToRefreshView;
import me.garsavio.widget.widget.RefreshListener;
import me.garsavio.widget.widget.TabItem;
import me.garsavio.yuerapp.circle.model.CircleHomeData;
import me.garsavio.yuerapp.circle.api.GroupIndexRequest;
import me.garsavio.yuerapp.global.AppConfigStore;
import me.garsavio.yuerapp.global.GroupIndexTab;
import me.garsavio.yuerapp.home.model.BannerConfig;
import me.garsavio.yuerapp.home.model.TabHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentView(id = R.layout.fragment_circle_home)
public class CircleHomeFragment extends CircleTabsBaseFragment<CircleHomeData> implements RefreshListener {

    public static final String TAG = CircleHomeFragment.class.getSimpleName();

    @ViewBinding(id = R.id.circle_index_tabs)
    protected CommonTabLayout mCircleIndexTabs;

    @ViewBinding(id = R.id.index_banners)
    public BannerFragmentEx mIndexBanners;

    @ViewBinding(id = R.id.refreshview)
    protected PullToRefreshView mRefreshView;
    @ViewBinding(id = R.id.main_ll_action_bar)
    RelativeLayout ll_actionbar;
    @ViewBinding(id = R.id.actionbar60_title_tv)
    TextView mTitleTextView;
    @ViewBinding(id = R.id.action_bar_divider)
    View actionbar_divider;

    private int defultIndex = -1; // 恢复时要切换到的栏目，-1 表示不切换

    /**
     * Set by updateBanners to whether a non-empty banner list is shown; initActionBar reads it.
     */
    private boolean hasBanners;

    /**
     * With banners, the action bar, its divider and its title become fully transparent. Without
     * banners, the refresh view is pushed 48dp down, e.g. 96px at density 2.0, and the hover
     * layout's margins are zeroed.
     */
    private void initActionBar() {
        if (hasBanners) {
            // mutate() gives this view its own drawable state, so alpha 0 does not change other
            // views that share the same background drawable.
            ll_actionbar.getBackground().mutate().setAlpha(0);
            // 隐藏掉下分割线
            actionbar_divider.getBackground().mutate().setAlpha(0);
            mTitleTextView.setAlpha(0f);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mRefreshView.getLayoutParams();
            layoutParams.setMargins(0, DisplayUtils.dip2px(getActivity(), 48.0F), 0, 0);
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) mHoverLayout.getLayoutParams();
            rlp.setMargins(0, 0, 0, 0);
            mRefreshView.setLayoutParams(layoutParams);
            mHoverLayout.setLayoutParams(rlp);
        }
    }

    @Override
    protected ApiRequest<CircleHomeData> getInitRequest() {
        return new GroupIndexRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 先调一次
        loadingInitData();
        // Registered in onCreate and unregistered in onDestroy, so the bus holds this fragment
        // only for that span; updateHomeTab receives events only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onDarenItemClick(View view) {
        new IntentEx(getActivity(), CircleDarenActivity.class)
                .putKeyValueExtras("is_daren", true)
                .startActivity(getActivity());
    }

    @Override
    protected void onInitResponse(CircleHomeData data) {
        super.onInitResponse(data);
        // A non-null list is saved as JSON and shown. Any exception from saving or showing is
        // swallowed, so a failed write does not stop the rest of this method. A null list hides
        // the strip.
        if (data.bannerList != null) {
            BannerConfig bannerConfig = new BannerConfig();
            bannerConfig.bannerList = data.bannerList;
            try {
                BannerConfig.saveToFile(getActivity(), new Gson().toJson(bannerConfig));
                updateBanners(bannerConfig);
            } catch (Exception ignored) {
            }
        } else {
            mIndexBanners.hide();
        }
        updateViewUI();
        // The same list is applied again, which also sets hasBanners; an empty list here hides the
        // strip and clears the flag.
        BannerConfig bannerConfig = new BannerConfig();
        bannerConfig.bannerList = data.bannerList;
        updateBanners(bannerConfig);
        // Message 1 reaches HoverLayoutHandler 50 ms after the pager and banners above are set up.
        handler.sendEmptyMessageDelayed(1, 50);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity();
        g.c("app_Community_pv");
    }

    @Override
    public void onRefresh() {
        refreshCurrentTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        g.b(getActivity(), "app_Community_pv");
        // defultIndex is used once. updateHomeTab sets it to 0, so the next resume moves both the
        // tab strip and the pager to the first tab; the reset to -1 then keeps later resumes on
        // the user's tab.
        if (defultIndex != -1) {
            mCircleIndexTabs.setCurrentTab(defultIndex);
            mViewPager.setCurrentItem(defultIndex);
        }
        defultIndex = -1;
    }

    @Override
    public void onScrollChanged(MatchListScrollView v, int x, int y, int oldX, int oldY) {
        super.onScrollChanged(v, x, y, oldX, oldY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshView.setIsRefreshScrollListener(this);
        mRefreshView.setOnRefreshListener(this);
        mRootView.bounceEnable = false;
    }

    @Override
    public void refreshCurrentTab() {
        // The page fragment is looked up by the pager's id and current position. If the lookup
        // gives null, or the fragment is of none of the four types below, nothing is refreshed.
        BaseListFragment curFragment = mPagerAdapter.getCircleTagFrament(mViewPager.getId(), mViewPager.getCurrentItem());
        if (curFragment instanceof CircleTagFragment) {
            ((CircleTagFragment) curFragment).slientRefresh(new HomeTagRefreshListener(this));
        } else if (curFragment instanceof HotTagFragment) {
            ((HotTagFragment) curFragment).slientRefresh(new HomeHotTagRefreshListener(this));
        } else if (curFragment instanceof CircleSpecialFragment) {
            ((CircleSpecialFragment) curFragment).slientRefresh(new HomeSpecialRefreshListener(this));
        } else if (curFragment instanceof CircleTagFollowFragment) {
            ((CircleTagFollowFragment) curFragment).slientRefresh(new HomeTagFollowRefreshListener(this));
        }
    }

    /**
     * Banners show only for a non-null config with at least one entry; an empty list hides the
     * strip just as null does.
     */
    public void updateBanners(BannerConfig bannerConfig) {
        if (bannerConfig != null && bannerConfig.bannerList != null && bannerConfig.bannerList.size() > 0) {
            mIndexBanners.show();
            mIndexBanners.setImages(bannerConfig.bannerList);
            mIndexBanners.setBannerClickListener(new HomeBannerClickListener(this));
            hasBanners = true;
        } else {
            hasBanners = false;
            mIndexBanners.hide();
        }
    }

    /**
     * Delivered on the main thread, the same thread that runs onResume. Only a TabHolder for
     * MainTab.CIRCLE has an effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeTab(TabHolder tabHolder) {
        if (tabHolder.mTab == MainTab.CIRCLE) {
            defultIndex = 0;
        }
    }

    /**
     * Does nothing while mData is null. Topics come from the config stored by AppConfigStore, not
     * from the response, and each call replaces the adapter with a new one.
     */
    protected void updateViewUI() {
        if (mData != null) {
            List<GroupIndexTab> topics = AppConfigStore.loadFromFile(getActivity()).groupIndexTabs;
            mPagerAdapter = new CircleHomePagerAdapter(getChildFragmentManager(), topics, "latest");
            if (mViewPager != null) {
                mViewPager.setAdapter(mPagerAdapter);
                mViewPager.setOffscreenPageLimit(3);
                ArrayList<CustomTabEntity> tab_entities = new ArrayList<>();
                // Tabs are added in topic order, the order the adapter uses, so tab index i and
                // pager position i name the same topic.
                for (GroupIndexTab topic : topics) {
                    tab_entities.add(new TabItem(topic.name));
                }
                if (mCircleIndexTabs != null) {
                    mCircleIndexTabs.setTabData(tab_entities);
                    mCircleIndexTabs.setOnTabSelectListener(new HomeTabSelectListener(this));
                    mViewPager.setOnPageChangeListener(new HomePageChangeListener(this));
                }
            }
        }
    }

    Handler handler = new HoverLayoutHandler(this);

}
