/*
 * List of service products filtered by a category and a city index. onCreate registers the row
 * holder and turns off automatic loading. onCreateView builds the city label and starts a location
 * client with this fragment's listener. onViewCreated styles the list, loads the saved city,
 * derives mCityIndex from its alias and starts the first load. getRequest builds each request from
 * mCategory and mCityIndex. A city returned from the city-select screen updates the label and the
 * index before reloading. Tapping a row opens ServiceDetailActivity with the product id.
 */
package me.garsavio.yuerapp.services.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;
import me.garsavio.yuerapp.services.model.ServiceProduct;
import me.garsavio.yuerapp.services.request.ServiceCategoryListRequest;

public class ServiceListFragment extends BaseListFragment<ServiceProduct, ArrayList<ServiceProduct>> {

    /**
     * Request code matched in onActivityResult for the city-select result.
     */
    public static final int CITY_SELECT_ACTIVITY = 1000;

    /**
     * Never changed in this class, so every request uses category 0.
     */
    private int mCategory = 0;

    protected View mActionBar;
    public TextView mCity;
    /**
     * Parsed from the city alias, so an alias of "12" gives 12. A non-numeric alias makes
     * Integer.valueOf throw NumberFormatException.
     */
    int mCityIndex;
    CityItem mItem;
    /**
     * Created in onCreateView and set to null in onDestroyView, so it exists only while the view
     * does.
     */
    public LocationClient mLocationClient = null;
    /**
     * Registered on each new client in onCreateView and unregistered in onDestroyView.
     */
    public ServiceListLocationListener myListener = new ServiceListLocationListener(this);

    /**
     * Builds options with GPS on, the full address type and caching disabled, then hands them to
     * the client. The client must already exist when this runs.
     */
    private void setLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setServiceName("com.baidu.location.service_v2.9");
        option.setAddrType("all");
        // 设置定位模式
        option.setPriority(2);
        option.setPriority(1);
        option.disableCache(true);
        mLocationClient.setLocOption(option);

    }

    public View getActionBar() {
        return mActionBar;
    }

    protected final void showActionBar(boolean show) {
        mActionBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected ApiRequest<ArrayList<ServiceProduct>> getRequest(int start) {
        return new ServiceCategoryListRequest().setParams(mCategory, mCityIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are passed to the base class.
        if (requestCode == CITY_SELECT_ACTIVITY) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (data != null) {
                    CityItem item = (CityItem) data.getSerializableExtra("city");
                    CityItem cur = CityConfig.loadCurrentCity(getActivity());
                    // Only a city whose alias differs from the saved one updates the label, saved
                    // config, mItem and mCityIndex and then reloads. Picking the current city
                    // again does nothing.
                    if (item != null && !item.alias.equals(cur.alias)) {
                        mCity.setText(item.name);
                        CityConfig.saveCurrentCity(getActivity(), item);
                        mItem = item;
                        mCityIndex = Integer.valueOf(item.alias);
                        loadingData(false);
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAdapter().addViewHolder(ServiceListViewHolder.class);

        // With auto loading off, the first load is started by hand in onViewCreated once
        // mCityIndex is known.
        setAutoLoadData(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_list, null);
        mActionBar = view.findViewById(R.id.service_list_action_bar);
        mCity = (TextView)view.findViewById(R.id.service_actionbar_city);
        mCity.setOnClickListener(new ServiceListCitySelectListener(this));

        // 初始定位信息
        mLocationClient = new LocationClient(getActivity()); // 声明LocationClient类
        // The listener is registered before the options are set and before start, so it is in
        // place for the first fix.
        mLocationClient.registerLocationListener(myListener); // 注册监听函数
        setLocationOption();
        mLocationClient.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener is unregistered and the client stopped before the reference is dropped, so
        // no location callbacks reach a fragment whose view is gone.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        com.g.a.g.a(getActivity(), "app_ServiceDetail_click");
        ServiceProduct product = (ServiceProduct) parent.getItemAtPosition(position);
        IntentEx intent = new IntentEx(getActivity(), ServiceDetailActivity.class);
        // The product id goes under service_id, the key ServiceDetailActivity's processor reads
        // into mServiceId.
        intent.putKeyValueExtras("service_id", product.id);
        intent.startActivity(getActivity());

    }

    @Override
    public void onResponse(ApiRequest<ArrayList<ServiceProduct>> request, ArrayList<ServiceProduct> data) {
        super.onResponse(request, data);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Transparent dividers at the 10dp dimension space the rows without drawing a line, and
        // the transparent selector hides the press highlight.
        getListView().setFooterDividersEnabled(false);
        getListView().setHeaderDividersEnabled(false);
        getListView().setDivider(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        getListView().setDividerHeight(getResources().getDimensionPixelSize(R.dimen.divider_height_10dp));
        getListView().setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        mItem = CityConfig.loadCurrentCity(getActivity());
        // The label falls back to an empty string when no city is saved.
        mCity.setText(mItem != null ? mItem.name : "");
        mCityIndex = Integer.valueOf(mItem.alias);
        loadingData(false);
    }
}
