/*
 * Mall home tab: a fragment whose initial request loads banner items. When the response arrives it
 * fills the banner fragment, rebuilds the tab pager from MallIndexConfig and posts a delayed
 * message to a HoverLayoutUpdateHandler. A ShoppingTrolleyDao stays open from onCreate until
 * onDestroy and supplies the trolley goods count shown on every resume. Pull-to-refresh reaches
 * onRefresh, which quietly refreshes the visible MallTagFragment through refreshCurrentTab.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.g.a.g;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.model.account.User;
import me.garsavio.widget.widget.MatchListScrollView;
import me.garsavio.widget.widget.PullToRefreshView;
import me.garsavio.widget.widget.RefreshListener;
import me.garsavio.widget.widget.TabItem;
import me.garsavio.yuerapp.circle.views.CircleHomePagerAdapter;
import me.garsavio.yuerapp.circle.views.CircleTabsBaseFragment;
import me.garsavio.yuerapp.global.GroupIndexTab;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.home.model.BannerConfig;
import me.garsavio.yuerapp.mall.db.ShoppingTrolleyDao;
import me.garsavio.yuerapp.mall.model.BannerItem;
import me.garsavio.yuerapp.mall.model.MallIndexConfig;
import me.garsavio.yuerapp.mall.request.BannerListRequest;

@ContentView(id = R.layout.fragment_mall_home)
public class TabMallHomeFragment extends CircleTabsBaseFragment<List<BannerItem>> implements RefreshListener{

	public static final String TAG = TabMallHomeFragment.class.getSimpleName();

	@ViewBinding(id =R.id.circle_index_tabs)
	protected CommonTabLayout mCircleIndexTabs;
	
	@ViewBinding(id = R.id.main_ll_action_bar)
    RelativeLayout ll_actionbar;
	@ViewBinding(id = R.id.actionbar60_title_tv)
    TextView mTitleTextView;
	@ViewBinding(id = R.id.action_bar_divider)
    View actionbar_divider;
    
  //购物车按钮
    @ViewBinding(id = R.id.action_bar_mall_iv_shopping_trolley)
    ImageView mActionBarShoppingTrolley;
    
    @ViewBinding(id = R.id.refreshview)
	protected PullToRefreshView mRefreshView;
    
	@ViewBinding(id = R.id.mall_index_banners)
	public BannerFragmentEx mIndexBanners;
	
    @ViewBinding(id = R.id.red_dot_icon)
    TextView mMerchandiseNum;
    
    /**
     * Set by updateBanners to whether a non-empty banner list was shown; keeps its last value
     * while mIndexBanners is null.
     */
    private boolean hasBanners;

	private ShoppingTrolleyDao mDBManager;
	/**
	 * -1 when no user was logged in at onCreate, otherwise the session's userId; passed to the
	 * trolley count query in onResume.
	 */
	private int mUserId;
	private int mAllGoodsNum;
	
    /**
     * Built with this fragment; onInitResponse posts message 1 to it 50 ms after each init
     * response.
     */
    Handler handler = new HoverLayoutUpdateHandler(this);
	
	@Override
	protected ApiRequest<List<BannerItem>> getInitRequest() {
		return new BannerListRequest();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		loadingInitData();
		
		// Created only when absent; onDestroy closes the DAO and sets it back to null, so a later
		// onCreate opens a fresh one.
		if(mDBManager == null){
			mDBManager = new ShoppingTrolleyDao(getActivity());
		}
		
		// Reset on every onCreate, so a user who has logged out does not keep an earlier id.
		mUserId = -1;
		User user = User.getUser(getActivity().getApplication());
		if(user.isLoggedIn()){
			UserSession userSession = UserSession.getInstance(getActivity());
			mUserId = userSession.userId;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mDBManager != null) {
			mDBManager.closeDB();
			mDBManager = null;
		}
	}
	

	@Override
	protected void onInitResponse(List<BannerItem> response) {
		super.onInitResponse(response);

		// 填充Banners的数据
		BannerConfig config = new BannerConfig();
		// Each mall BannerItem is copied into the global config BannerItem with only imageUrl and
		// actionUrl, because updateBanners takes a BannerConfig; an empty response gives an empty
		// bannerList, which hides the banners.
		List<BannerItem> bunnerItems = response;
		List<me.garsavio.yuerapp.global.config.BannerItem> itemlist = new ArrayList<me.garsavio.yuerapp.global.config.BannerItem>();
		for (BannerItem bunnerItem:bunnerItems) {
			me.garsavio.yuerapp.global.config.BannerItem item = new me.garsavio.yuerapp.global.config.BannerItem();
			item.imageUrl = bunnerItem.imageUrl;
			item.actionUrl = bunnerItem.actionUrl;
			itemlist.add(item);
		}
		config.bannerList = itemlist;
		updateBanners(config);
		
		// Tabs are rebuilt after the banners on every init response, and the delayed message is
		// posted last.
		updateViewUI();

		handler.sendEmptyMessageDelayed(1,50);
	}
	
	
	
	
	@Override
	public void onPause() {
		super.onPause();
		
		//统计，自定义事件执行完成后，调用如下方法 
		Context context = getActivity();
	    g.c("app_Shop_time");
	}

	@Override
	public void onRefresh() {
		refreshCurrentTab();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		//统计，自定义事件执行开始时，调用如下方法
		Context context = getActivity();
		// Paired with the g.c call in onPause through the same event name.
		g.b(context, "app_Shop_time");

		// Read on each resume, so the count is current whenever the tab comes back; for example 3
		// goods shows "3", while 0 hides the count view.
		mAllGoodsNum = mDBManager.getAllGoodsNumInShoppingTrolley(mUserId);
		if(mAllGoodsNum > 0){
			// "" + count turns the int into text; passing the int alone to setText would be taken
			// as a string resource id.
			mMerchandiseNum.setText("" + mAllGoodsNum);
			mMerchandiseNum.setVisibility(View.VISIBLE);
		}else{
			mMerchandiseNum.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onScrollChanged(MatchListScrollView scrollView,
			int x, int y, int oldx, int oldy) {
		super.onScrollChanged(scrollView, x, y, oldx, oldy);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		//刷新监听
		mRefreshView.setIsRefreshScrollListener(this);
		mRefreshView.setOnRefreshListener(this);
		mRootView.bounceEnable = false;
		
		//购物车
		mActionBarShoppingTrolley.setOnClickListener(new ActionBarTrolleyClickListener(this));
	}

	@Override
	public void refreshCurrentTab() {
		// Looks up the fragment for the pager's current page; only a MallTagFragment is refreshed,
		// and any other type is ignored.
		BaseListFragment currentFragment = mPagerAdapter.getCircleTagFrament(mViewPager.getId(), mViewPager.getCurrentItem());
		if (currentFragment instanceof MallTagFragment) {
			((MallTagFragment) currentFragment).slientRefresh(new MallRefreshCompleteListener(this));
		}
	}

	public void updateBanners(BannerConfig config) {
		if(null != mIndexBanners){
			// A null config, a null list and an empty list all hide the banners and clear
			// hasBanners.
			if (config == null || config.bannerList == null || config.bannerList.size() <= 0) {
				hasBanners = false;
				mIndexBanners.hide();
			} else {
				// The fragment is shown first, then given its images and a MallBannerClickListener
				// bound to this fragment.
				mIndexBanners.show();
				mIndexBanners.setImages(config.bannerList);
				mIndexBanners.setBannerClickListener(new MallBannerClickListener(this));
				hasBanners = true;
			}
		}
	}
	protected void updateViewUI() {
		// Tabs come from MallIndexConfig.loadFromFile, not from the banner response.
		MallIndexConfig config = MallIndexConfig.loadFromFile(getActivity());
		List<GroupIndexTab> tabs = config.groupIndexTabs;
		// The adapter is replaced even when mViewPager is null, so mPagerAdapter always matches
		// the latest loaded tabs.
		mPagerAdapter = new CircleHomePagerAdapter(getChildFragmentManager(), tabs, "latest");

		if (mViewPager != null) {
			mViewPager.setAdapter(mPagerAdapter);
			// Keeps up to three pages on each side of the current page alive.
			mViewPager.setOffscreenPageLimit(3);

			ArrayList<CustomTabEntity> ma = new ArrayList<CustomTabEntity>();
			// Tab titles are built from the same tabs list the adapter was given, so tab positions
			// line up with pager pages.
			for (GroupIndexTab tag : tabs) {
				ma.add(new TabItem(tag.name));
			}
			// Tab data, the page change listener and the a(0) call are applied only when the tab
			// layout is bound.
			if (mCircleIndexTabs != null) {
				mCircleIndexTabs.setTabData(ma);
				mCircleIndexTabs.a(new MallTabSelectListener(this));
				
				mViewPager.setOnPageChangeListener(new MallPageChangeListener(this));
				mCircleIndexTabs.a(0);
			}
		}
	}
}
