/*
 * Shows the service catalogue as a web page for the currently chosen city and lets the user switch
 * cities. onViewCreated reads the saved city, shows its name, parses its alias as the numeric area
 * id and loads the main host's service page for that id. The embedded web fragment reports link
 * loads back here, and each URL is handed to UrlHandler instead of loading in the page. A city
 * picker result with a different alias saves the new city and reloads the page. A location client
 * is started in onCreate, then stopped and released in onDestroy.
 */
package me.garsavio.yuerapp.services.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CommonWebViewFragment;
import me.garsavio.base.fragment.WebViewEventHandler;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.BaseFragment;
import me.garsavio.model.app.AppConfig;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;

@ContentView(id = R.layout.fragment_service_list_new)
public class ServiceNewListFragment extends BaseFragment implements WebViewEventHandler{
	
	/**
	 * Request code matched in onActivityResult; results with any other code go to the superclass.
	 */
	public static final int CITY_SELECT_ACTIVITY = 1000;

	@ViewBinding(id = R.id.service_actionbar_city)
	TextView mCity;
	
	@ViewBinding(id = R.id.service_list_action_bar)
	View mActionBar;
	
	@ViewBinding(id = R.id.service_webview_fragment)
	CommonWebViewFragment mCommonWebViewFragment;

	
	private int mCategory = 0;
	CityItem mItem;
	/**
	 * Numeric area id parsed from the city's alias: alias "12" gives 12, so the page path ends in
	 * ?area_id=12.
	 */
	int mCityIndex;

	public LocationClient mLocationClient = null;
	public ServiceNewListLocationListener myListener = new ServiceNewListLocationListener(this);
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		
		mCity.setOnClickListener(new ServiceNewListCitySelectListener(this));
		
		mItem = CityConfig.loadCurrentCity(getActivity());
		mCity.setText(mItem != null ? mItem.name : "");
		mCityIndex = Integer.valueOf(mItem.alias);
		
		
		mCommonWebViewFragment.setWebClientHandler(this);
		loadingData(mCityIndex);
		
	}
	
	public void loadingData(int city){
		String host = AppConfig.getInstance(getActivity()).mainHost();
		String path = "/yuer/webapp/service/?area_id=" + city;
		mCommonWebViewFragment.getWebView().loadUrl(host + path);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case CITY_SELECT_ACTIVITY:
			if (resultCode == Activity.RESULT_CANCELED && data != null) {
				CityItem city = (CityItem) data.getSerializableExtra("city");
				CityItem current = CityConfig.loadCurrentCity(getActivity());
				// Reloading is skipped when the picker returns no city or the same city, compared
				// by alias, so the page is not fetched again without need.
				if (city == null || city.alias.equals(current.alias))
					return;
				mCity.setText(city.name);
				// The city is saved before the reload so that the stored city matches what is
				// shown, and the next onViewCreated starts from it.
				CityConfig.saveCurrentCity(getActivity(), city);
				mItem = city;
				mCityIndex = Integer.valueOf(city.alias);

				loadingData(mCityIndex);
			}
			break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mLocationClient = new LocationClient(getActivity());     
		mLocationClient.registerLocationListener(myListener);
		
		setLocationOption();
		
		mLocationClient.start();
	}
	
	@Override
	public void onDestroy() {
		// Unregistering the listener, stopping the client and clearing the field stop further
		// location callbacks to this fragment after it is destroyed.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(myListener);
			mLocationClient.stop();
			mLocationClient = null;
		}
		super.onDestroy();
	}
	
	/**
	 * 设置相关参数
	 */
	private void setLocationOption(){
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);                //打开gps
		option.setServiceName("com.baidu.location.service_v2.9");
		option.setAddrType("all");              //返回的定位结果包含地址信息
		option.setPriority(2);  //设置定位优先级
		option.setPriority(1);
		option.disableCache(true);	           //禁止启用缓存定位
		mLocationClient.setLocOption(option);
	}
	//webview config
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		UrlHandler.handleUrl(getActivity(), url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		
	}
}
