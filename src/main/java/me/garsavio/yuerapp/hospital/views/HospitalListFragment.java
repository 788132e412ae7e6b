/*
 * Shows a list of hospitals searched with a map of filter arguments, and opens a detail screen
 * when an item is tapped. The map starts with the current city's alias. Filter-selection and
 * location-change broadcasts update it, and getRequest copies it into each HospitalSearchRequest.
 * Broadcasts are registered in onStart and unregistered in onStop. Every received broadcast ends
 * with loadingData(true), so each filter or city change asks for a reload.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.location.AMapLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.garsavio.cyutil.garsavio.Locator;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseListFragment;
import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;
import me.garsavio.yuerapp.global.views.FilterPopupWindow;
import me.garsavio.yuerapp.hospital.request.HospitalFilterType;
import me.garsavio.yuerapp.hospital.request.HospitalSearchRequest;
import me.garsavio.yuerapp.hospital.model.HospitalListItem;

public class HospitalListFragment extends BaseListFragment<HospitalListItem, List<HospitalListItem>> {

    /**
     * Maps each filter name to the value sent with the request. onCreate, onReceiveBroadcast and
     * getRequest all share it, so a key left here applies to every later search until a broadcast
     * removes it.
     */
    private Map<String, Object> mFilterArgs = new HashMap<String, Object>(4);

    @Override
    protected ApiRequest<List<HospitalListItem>> getRequest(int page) {
        return new HospitalSearchRequest().addParamMap(mFilterArgs);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Automatic loading is switched off. In this class, loading is started by the
        // loadingData(true) call at the end of onReceiveBroadcast.
        setAutoLoadData(false);

        CityItem cityItem = CityConfig.loadCurrentCity(getActivity());
        mFilterArgs.put("city", cityItem.alias);

        getAdapter().addViewHolder(HospitalReviewStatViewHolder.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HospitalListItem hospital = (HospitalListItem) parent.getItemAtPosition(position);
        // Passes the hospital id under the same extra key that the review screens in this package
        // read.
        new IntentEx(getActivity(), HospitalDetailActivity.class)
                .putKeyValueExtras("hospital_const.extra_hospital_id", hospital.id)
                .startActivity(this);

    }

    @Override
    protected void onReceiveBroadcast(Context context, Intent intent) {
        // Each entry with a non-null item sets that filter's value, and an entry with a null item
        // deletes the key. For example, a map holding one null entry removes that filter from the
        // next search.
        if (FilterPopupWindow.ACTION_FILTER_SELECTED.equals(intent.getAction())) {
            HashMap<String, CityItem> data = IntentEx.getExtra(intent, HashMap.class);
            CityItem item;
            for (String filter : data.keySet()) {
                item = data.get(filter);
                if (item != null) {
                    mFilterArgs.put(filter, item.value());
                } else {
                    mFilterArgs.remove(filter);
                }
            }

        } else if ("me.garsavio.cyutil.garsavio.Locator.LOCATION_CHANGED".equals(intent.getAction())) {
            AMapLocation location = IntentEx.getExtra(intent, AMapLocation.class);
            CityConfig config = CityConfig.loadFromFile(context);
            String localCity = location.getCity();
            // Only the first configured city whose name matches the located city is saved as
            // current and applied. An empty city name, or no match, leaves the filters unchanged,
            // but the list still reloads below.
            if (!localCity.isEmpty()) {
                for (CityItem item : config.cities) {
                    if (Locator.locationMatch(item.name, localCity)) {
                        CityConfig.saveCurrentCity(context, item);
                        mFilterArgs.put(HospitalFilterType.city.toString(), item.value());
                        break;
                    }
                }
            }
        }
        loadingData(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        registerBroadcastFilter(FilterPopupWindow.ACTION_FILTER_SELECTED);
        registerBroadcastFilter("me.garsavio.cyutil.garsavio.Locator.LOCATION_CHANGED");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the two registrations in onStart, so broadcasts sent while the fragment is
        // stopped are not handled.
        unregisterBroadcastReceiver();
    }
}
