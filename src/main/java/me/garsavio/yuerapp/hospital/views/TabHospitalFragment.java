/*
 * The hospital home tab. It loads an index for the currently selected city and hands its tags,
 * banners and reviews to three child fragments. onViewCreated reads the saved city into mItem and
 * starts the first load. getInitRequest builds the request from mItem, and onInitResponse spreads
 * the result. Tapping the city label opens a city picker for a result, and a newly chosen city is
 * saved, shown and reloaded. onResume and onPause also report page views for this screen.
 */
package me.garsavio.yuerapp.hospital.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseFragment;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;
import me.garsavio.yuerapp.hospital.model.HospitalIndex;
import me.garsavio.yuerapp.hospital.request.HospitalIndexRequest;

@ContentView(id = R.layout.fragment_tab_hospital)
public class TabHospitalFragment extends BaseFragment<HospitalIndex> {

    /**
     * This is the request code for the city picker; onActivityResult only treats results under
     * this code as city picks.
     */
    public static final int CITY_SELECT_ACTIVITY = 1000;

    @ViewBinding(id = R.id.actionbar_city)
    public TextView mCity;

    @ViewBinding(id = R.id.hospital_tags_fragment)
    public HospitalTagsFragment mTagsFragment;

    @ViewBinding(id = R.id.hospital_ads_fragment)
    public HospitalAdsFragment mAdsFragment;

    @ViewBinding(id = R.id.hospital_reviews)
    public HospitalHomeReviewsFragment mReviewsFragment;

    /**
     * mItem is the city the current data belongs to. It is set in onViewCreated and replaced when
     * a different city is picked.
     */
    private CityItem mItem;

    @Override
    protected ApiRequest<HospitalIndex> getInitRequest() {
        // Requires mItem to be non-null, which the calls to loadingInitData in onViewCreated and
        // onActivityResult rely on.
        return new HospitalIndexRequest().addCityAlias(mItem.alias);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case CITY_SELECT_ACTIVITY: {
                // Only RESULT_CANCELED with a non-null intent is handled as a pick; anything else
                // under this code is dropped.
                if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    // The picked city travels as a Serializable extra under the key "city".
                    CityItem city = (CityItem)data.getSerializableExtra("city");
                    CityItem oldCity = CityConfig.loadCurrentCity(getActivity());
                    // A null pick, or one with the same alias as the stored city, returns without
                    // saving or reloading, so choosing the current city costs no request.
                    if(city == null || city.alias.equals(oldCity.alias)) {
                        return;
                    }
                    mCity.setText(city.name);
                    // The city is saved before mItem is updated and the reload starts, so onResume
                    // and later screens read the new city.
                    CityConfig.saveCurrentCity(getActivity(), city);
                    mItem = city;
                    loadingInitData();
                }
                break;
            }

            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    @ClickResponder(id = R.id.actionbar_city)
    public void onCitySelectBtnClick(View v) {
       startActivityForResult(new IntentEx(getActivity(), CitySelectActivity.class), CITY_SELECT_ACTIVITY);
    }

    @Override
    protected void onInitResponse(HospitalIndex hospitalIndex) {
        super.onInitResponse(hospitalIndex);
        // Each child fragment gets its own slice of the response. All three fields must already be
        // bound by the processor before the first response arrives.
        mTagsFragment.updateHospitalTags(hospitalIndex.tags);
        mAdsFragment.updateAds(hospitalIndex.hospitalBanners);
        mReviewsFragment.updateFragment(hospitalIndex.hospitalReviewsreviews);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity();
        com.g.a.g.c("app_Hospital_pv");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is refreshed from stored config on every resume, so a city changed elsewhere
        // shows up when the user returns.
        CityItem item = CityConfig.loadCurrentCity(getActivity());
        mCity.setText(item.name);
        com.g.a.g.b(getActivity(), "app_Hospital_pv");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mItem = CityConfig.loadCurrentCity(getActivity());
        // A null stored city shows an empty label here, but the load below still goes through
        // getInitRequest, which reads mItem.alias.
        mCity.setText(mItem != null ? mItem.name : "");
        loadingInitData();
    }
}
