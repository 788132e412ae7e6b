/*
 * Builds the service home tab from pages of HomeSection entries, fetched with ServiceIndexRequest
 * for the current city index at ten sections per page. Each initial response removes the old
 * section fragments and adds one child fragment per section, chosen by style, into the
 * fragment_root_content container. A footer is added when the page is full. Pull to refresh and a
 * change of city both reset the shared pageIndex to 1 and reload, while loadMore raises it and
 * fetches the next page. The city comes from CityConfig on the first view creation or from the
 * city picker's result.
 */
package me.garsavio.yuerapp.services.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BannerFragmentEx;
import me.garsavio.libs.BaseFragment;
import me.garsavio.widget.widget.PullToRefreshView;
import me.garsavio.widget.widget.RefreshListener;
import me.garsavio.yuerapp.global.config.BannerItem;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;
import me.garsavio.yuerapp.services.model.HomeSection;
import me.garsavio.yuerapp.services.model.HomeSectionImage;
import me.garsavio.yuerapp.services.request.ServiceIndexRequest;
import me.garsavio.yuerapp.services.views.servicehome.ServiceHome3PicFragment;
import me.garsavio.yuerapp.services.views.servicehome.ServiceHome4PicFragment;
import me.garsavio.yuerapp.services.views.servicehome.ServiceHomeBannerFragment;
import me.garsavio.yuerapp.services.views.servicehome.ServiceHomeFooterFragment;
import me.garsavio.yuerapp.services.views.servicehome.ServiceHomeProficientFragment;
import me.garsavio.yuerapp.services.views.servicehome.ServiceHomeRecommendFragment;
import me.garsavio.yuerapp.services.views.servicehome.ServiceHomeSpecialFragment;

public class TabServiceHomeFragment extends
        BaseFragment<List<HomeSection>> implements RefreshListener {

    /**
     * Request code for the city picker. onActivityResult handles only this code itself and passes
     * every other code to super.
     */
    public static final int CITY_SELECT_ACTIVITY = 1000;

    @ViewBinding(id = R.id.fragment_root_content)
    public LinearLayout serviceHomeContainer;

    ServiceHomeFooterFragment footerFragment;

    /**
     * Static, so it is shared by every instance and outlives the fragment. It is reset to 1 on
     * refresh and on a city change, and lowered again when a next page fails.
     */
    static int pageIndex = 1;

    /**
     * Page size sent with every request. A response holding exactly this many sections makes
     * initView add the footer.
     */
    private final static int pageCount = 10;

    private final static String FARGMENT_TAG = "fragment";

    protected View mActionBar;

    private int mCategory = 0;

    public TextView mCity;

    /**
     * Numeric city id sent with each request, parsed from the chosen CityItem's alias.
     */
    private int mCityIndex;

    /**
     * Tag the footer fragment is added under, so initView can tell whether it is already present.
     */
    private String footerTag = "footerTag";

    protected PullToRefreshView mRefreshView;

    public static final int MSG_BIND_DATA = 10;

    /**
     * The chosen city. It is null until onViewCreated or onActivityResult sets it, and
     * onViewCreated uses it to tell a first view creation from a later one.
     */
    private CityItem mItem;

    private void addDivider(ViewGroup root) {
        LinearLayout divider = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(getActivity(),
                        6));
        divider.setLayoutParams(params);
        divider.setBackgroundColor(getResources().getColor(
                R.color.activity_background_e9e9e9));
        root.addView(divider);
    }

    private void bindData(List<HomeSection> homeModels) {
        List<Fragment> fragments = getActivity().getSupportFragmentManager()
                .getFragments();
        // 跳过前两个 Fragment，其余按顺序对应数据
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i - 2 >= homeModels.size() || i - 2 < 0) {
                continue;
            }
            HomeSection config = homeModels.get(i - 2);
            if (fragment instanceof BannerFragmentEx) {
                List<BannerItem> items = new ArrayList<BannerItem>();
                for (HomeSectionImage image : config.images) {
                    BannerItem bannerItem = new BannerItem();
                    bannerItem.actionUrl = image.actionUrl;
                    bannerItem.imageUrl = image.imageUrl;
                    items.add(bannerItem);
                }
                ((BannerFragmentEx) fragment).setmHwRatio(config.imageRatio);
                ((BannerFragmentEx) fragment).setImages(items);
                ((BannerFragmentEx) fragment).setBannerClickListener(new BannerClickListener(this));
            } else if (fragment instanceof ServiceHomeSpecialFragment) {
                ((ServiceHomeSpecialFragment) fragment).bindData(config);
            } else if (fragment instanceof ServiceHomeRecommendFragment) {
                ((ServiceHomeRecommendFragment) fragment).bindData(config);
            } else if (fragment instanceof ServiceHome3PicFragment) {
                ((ServiceHome3PicFragment) fragment).bindData(config);
            } else if (fragment instanceof ServiceHome4PicFragment) {
                ((ServiceHome4PicFragment) fragment).bindData(config);
            } else if (fragment instanceof ServiceHomeProficientFragment) {
                ((ServiceHomeProficientFragment) fragment).bindData(config);
            }
        }
    }

    /**
     * Removes the section fragment types and the footer, so any other fragments stay. All
     * removals go into one transaction.
     */
    private void clearFragments() {
        List<Fragment> fragments = getChildFragmentManager()
                .getFragments();
        FragmentTransaction ft = getChildFragmentManager()
                .beginTransaction();
        // A null list from getFragments is treated as empty, so nothing is removed and the empty
        // transaction still commits.
        for(Fragment fragment : fragments != null ? fragments : new ArrayList<Fragment>()) {
            if (fragment instanceof ServiceHomeFooterFragment
                        || fragment instanceof ServiceHomeBannerFragment
                        || fragment instanceof ServiceHomeSpecialFragment
                        || fragment instanceof ServiceHomeRecommendFragment
                        || fragment instanceof ServiceHome3PicFragment
                        || fragment instanceof ServiceHome4PicFragment
                        || fragment instanceof ServiceHomeProficientFragment) {
                ft.remove(fragment);
            }
        }
        ft.commit();
        // Runs the removal now, so it is finished before initView adds the new section fragments.
        getChildFragmentManager().executePendingTransactions();
    }

    /**
     * Adds one child fragment per section in list order, and each gets its HomeSection as the
     * serializable argument service_home_data. Sections with an unknown style are skipped. Each
     * add is its own commit, and the commits run in the order they were made, so the container
     * order follows mData.
     */
    public void initView(List<HomeSection> mData) {

        for (HomeSection config : mData) {
            switch (config.style) {
                case HomeSection.SERVICE_HOME_STYLE_BANNER_SINGLE_IMAGE:
                    ServiceHomeBannerFragment bannerFragment = new ServiceHomeBannerFragment();
                    Bundle bannerBundle = new Bundle();
                    bannerBundle.putSerializable("service_home_data", config);
                    bannerFragment.setArguments(bannerBundle);
                    getChildFragmentManager().beginTransaction()
                            .add(R.id.fragment_root_content, bannerFragment)
                            .commit();
                    break;
                case HomeSection.SERVICE_HOME_STYLE_2_PIC_WIDE:
                    ServiceHomeSpecialFragment specialFragment = new ServiceHomeSpecialFragment();
                    Bundle specailBundle = new Bundle();
                    specailBundle.putSerializable("service_home_data", config);
                    specialFragment.setArguments(specailBundle);
                    getChildFragmentManager().beginTransaction()
                            .add(R.id.fragment_root_content, specialFragment)
                            .commit();
                    break;
                case HomeSection.SERVICE_HOME_STYLE_2_PIC_HEIGH:
                    ServiceHomeRecommendFragment recommendFragment = new ServiceHomeRecommendFragment();
                    Bundle recommandBundle = new Bundle();
                    recommandBundle.putSerializable("service_home_data", config);
                    recommendFragment.setArguments(recommandBundle);
                    getChildFragmentManager().beginTransaction()
                            .add(R.id.fragment_root_content, recommendFragment)
                            .commit();
                    break;
                case HomeSection.SERVICE_HOME_STYLE_3_PIC:
                    ServiceHome3PicFragment pic3Fragment = new ServiceHome3PicFragment();
                    Bundle pic3Bundle = new Bundle();
                    pic3Bundle.putSerializable("service_home_data", config);
                    pic3Fragment.setArguments(pic3Bundle);
                    getChildFragmentManager().beginTransaction()
                            .add(R.id.fragment_root_content, pic3Fragment)
                            .commit();
                    break;
                case HomeSection.SERVICE_HOME_STYLE_4_PIC:
                    ServiceHome4PicFragment pic4Fragment = new ServiceHome4PicFragment();
                    Bundle pic4Bundle = new Bundle();
                    pic4Bundle.putSerializable("service_home_data", config);
                    pic4Fragment.setArguments(pic4Bundle);
                    getChildFragmentManager().beginTransaction()
                            .add(R.id.fragment_root_content, pic4Fragment)
                            .commit();
                    break;
                case HomeSection.SERVICE_HOME_STYLE_4_PIC_HORIZONTAL:
                    ServiceHomeProficientFragment pfFragment = new ServiceHomeProficientFragment();
                    Bundle pfPicBundle = new Bundle();
                    pfPicBundle.putSerializable("service_home_data", config);
                    pfFragment.setArguments(pfPicBundle);
                    getChildFragmentManager().beginTransaction()
                            .add(R.id.fragment_root_content, pfFragment)
                            .commit();
                    break;
                default:
                    break;
            }
        }
        // The footer is added only for a full page: with pageCount 10, a response of 10 sections
        // adds it and a response of 7 does not. The tag lookup keeps it from being added twice,
        // and the instance added is the one created in onViewCreated.
        if (mData.size() == pageCount) {
            ServiceHomeFooterFragment footerFragment = (ServiceHomeFooterFragment)
                    getChildFragmentManager().findFragmentByTag(footerTag);
            if (footerFragment == null) {
                getChildFragmentManager().beginTransaction()
                        .add(R.id.fragment_root_content, this.footerFragment, footerTag)
                        .commit();
            }
        }
    }

    @Override
    protected ApiRequest getInitRequest() {
        // Uses the static pageIndex as it stands, which is why onRefresh, onActivityResult and
        // onViewCreated set it to 1 before calling loadingInitData.
        return new ServiceIndexRequest(pageCount, pageIndex, mCityIndex);
    }

    /**
     * Puts the footer into its loading state, then requests the next page. pageIndex is raised
     * before sending; HomeErrorListener lowers it again if the request fails.
     */
    final void loadMore() {
        // footerFragment is null until onViewCreated has run, so the loading state is skipped
        // before then.
        if (footerFragment != null){
            footerFragment.onLoading();
        }
        pageIndex += 1;
        ServiceIndexRequest request = new ServiceIndexRequest(pageCount, pageIndex, mCityIndex);
        request.setListener(new ServiceHomeResponseListener(this));
        request.setErrorListener(new HomeErrorListener(this));
        request.send(getActivity(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CITY_SELECT_ACTIVITY) {
            // A new city is taken only when the result carries a city extra whose alias differs
            // from the saved current city. Picking the same city causes no reload.
            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                CityItem newCityItem = (CityItem) data
                        .getSerializableExtra("city");
                CityItem currentCity = CityConfig
                        .loadCurrentCity(getActivity());
                if (newCityItem != null
                        && !newCityItem.alias.equals(currentCity.alias)) {
                    mCity.setText(newCityItem.name);
                    CityConfig.saveCurrentCity(getActivity(), newCityItem);
                    mItem = newCityItem;
                    // The alias must be a decimal integer: "12" gives city index 12, and any other
                    // text throws NumberFormatException. Paging then restarts at page 1 for the
                    // new city.
                    mCityIndex = Integer.valueOf(newCityItem.alias);
                    pageIndex = 1;
                    loadingInitData();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent view. Views are looked up by hand here, including the
        // container that the @ViewBinding on serviceHomeContainer also names.
        View root = View.inflate(getActivity(), R.layout.fragment_service_home,
                null);
        mActionBar = root.findViewById(R.id.service_list_action_bar);
        mCity = (TextView) root.findViewById(R.id.service_actionbar_city);
        serviceHomeContainer = (LinearLayout) root.findViewById(R.id.fragment_root_content);
        mRefreshView = (PullToRefreshView) root.findViewById(R.id.refreshview);
        mScrollView = (ScrollView) root.findViewById(R.id.scrollview);
        // Touches on the scroll view are handled by ScrollLoadMoreListener, which receives this
        // fragment.
        mScrollView.setOnTouchListener(new ScrollLoadMoreListener(this, (byte) 0));

        return root;
    }

    @Override
    protected void onInitResponse(List<HomeSection> results) {
        super.onInitResponse(results);
        clearFragments();
        initView(results);
        if (mRefreshView != null) {
            mRefreshView.onRefreshComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Restarts at the first page, so getInitRequest asks for page 1.
        pageIndex = 1;
        loadingInitData();
    }

    @Override
    public void onViewCreated(View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new footer instance is made on every view creation, and initView adds this instance
        // when a full page arrives.
        footerFragment = new ServiceHomeFooterFragment();
        mRefreshView.setOnRefreshListener(this);
        // On the first view creation this selects the city named 武汉市 from the config, saves it
        // and loads its first page. If no city has that name, nothing is loaded here. A later view
        // creation keeps the city already chosen and reloads its first page.
        if (mItem != null) {
            mCity.setText(mItem.name);
            pageIndex = 1;
            loadingInitData();
        }
        CityConfig config = CityConfig.loadFromFile(getActivity());
        for (CityItem item : config.cities) {
            if (mItem != null || !"武汉市".equals(item.name)){
                continue;
            }
            mCity.setText(item.name);
            CityConfig.saveCurrentCity(getActivity(), item);
            mItem = item;
            mCityIndex = Integer.valueOf(item.alias);
            pageIndex = 1;
            loadingInitData();
            break;
        }
        mCity.setOnClickListener(new CitySelectClickListener(this));
    }

    /**
     * Scroll view found in onCreateView. In this class it only carries the load-more touch
     * listener.
     */
    ScrollView mScrollView;
}
