/*
 * Lists the service home sections of the current city. onCreate resolves the city, registers
 * ServiceHomeListViewHolder for HomeSection rows and makes itself the adapter's child click
 * listener. onCreateView inflates and caches the action bar, city label and live button, and
 * onViewCreated fills the label, wires the listeners and starts the first load. getRequest builds
 * its request from mItem, so a city must be resolved before any load. A city picked in the
 * selector arrives in onActivityResult, which stores it and reloads; child clicks go to UrlHandler
 * with their action URL.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.global.UrlHandler;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;
import me.garsavio.yuerapp.services.model.HomeSection;
import me.garsavio.yuerapp.services.request.ServiceIndexRequest;

public class ServiceHomeListFragment extends BaseListFragment<HomeSection, List<HomeSection>>
        implements ChildClickListener {

    protected View mActionBar;
    @ViewBinding(id = R.id.fragment_root_content)
    public LinearLayout serviceHomeContainer;
    public TextView mCity;

    private TextView mLive;
    /**
     * Request code checked in onActivityResult; only results carrying this code are read as a city
     * choice.
     */
    public final static int CITY_SELECT_ACTIVITY = 1000;

    private int mCategory = 0;
    private CityItem mItem;
    private int mCityIndex;
    @Override
    protected ApiRequest<List<HomeSection>> getRequest(int start, int count) {
        // start and count are ignored, so each load asks for the whole index of the current city;
        // Integer.parseInt throws NumberFormatException when the alias is not a decimal integer.
        return new ServiceIndexRequest(Integer.parseInt(mItem.alias));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CITY_SELECT_ACTIVITY) {
            // Only a RESULT_CANCELED result that carries an Intent is read; any other result code
            // for this request is dropped.
            if (resultCode == Activity.RESULT_CANCELED && data != null) {
                CityItem cityItem = (CityItem) data.getSerializableExtra("city");
                CityItem existItem = CityConfig.loadCurrentCity(getActivity());
                // Picking the city that is already stored changes nothing: no label update, no
                // save and no reload.
                if (cityItem != null && !cityItem.alias.equals(existItem.alias)) {
                    mCity.setText(cityItem.name);
                    CityConfig.saveCurrentCity(getActivity(), cityItem);
                    mItem = cityItem;
                    mCityIndex = Integer.valueOf(cityItem.alias);
                    // Reloads so that getRequest builds its request from the new mItem.
                    loadingData(true);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onChildClick(String actionUrl) {
        UrlHandler.handleUrl(getActivity(), actionUrl);
    }

    @Override
    public void onClick(View v){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 默认城市取武汉市
        CityConfig cityConfig = CityConfig.loadFromFile(getActivity());
        // A saved city is kept. Otherwise the first city whose name matches is saved as the
        // current city. If neither exists, mItem stays null and
        // getRequest and onViewCreated cannot run. loadCurrentCity never returns null (it falls
        // back to 北京市), so whether a city was saved is read from its preference file.
        if (getActivity().getSharedPreferences(CityConfig.CURRENT_CITY, Context.MODE_PRIVATE).contains("json")) {
            mItem = CityConfig.loadCurrentCity(getActivity());
            mCityIndex = Integer.valueOf(mItem.alias);
        }
        // When a saved city was loaded, mItem is already non-null and the loop only walks the
        // list; otherwise the first city named 武汉市 is saved and the loop stops there.
        for (CityItem item : cityConfig.cities) {
            if (mItem == null && "武汉市".equals(item.name)) {
                CityConfig.saveCurrentCity(getActivity(), item);
                mItem = item;
                mCityIndex = Integer.valueOf(item.alias);
                break;
            }
        }

        getAdapter().addViewHolder(HomeSection.class, ServiceHomeListViewHolder.class);
        // Passing this lets ServiceHomeListViewHolder.setChildViewOnClickListener keep it as its
        // ChildClickListener, because this class implements that interface.
        getAdapter().setChildViewOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = View.inflate(getActivity(), R.layout.fragment_tab_service_home_list,
                null);
        mActionBar = contentView.findViewById(R.id.service_list_action_bar);
        mCity = (TextView) contentView.findViewById(R.id.service_actionbar_city);
        mLive = (TextView) contentView.findViewById(R.id.live_btn);
        serviceHomeContainer = (LinearLayout) contentView.findViewById(R.id.fragment_root_content);
        return contentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity();
        // This key string matches the one passed in onResume; keep the two identical.
        com.g.a.g.c("app_Service_time");
    }

    @Override
    public void onResume() {
        super.onResume();
        com.g.a.g.b(getActivity(), "app_Service_time");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setHeaderDividersEnabled(false);
        getListView().setFooterDividersEnabled(false);
        // With header, footer and row dividers removed and the divider height set to zero, section
        // rows sit directly against each other.
        getListView().setDividerHeight(0);

        // Reads the mItem chosen in onCreate, so a city must have been resolved by this point.
        mCity.setText(mItem.name);
        mCity.setOnClickListener(new CitySelectClickListener(this));
        mLive.setVisibility(View.GONE);
        mLive.setOnClickListener(new LiveListOpenClickListener(this));
        loadingData(true);
    }
}
