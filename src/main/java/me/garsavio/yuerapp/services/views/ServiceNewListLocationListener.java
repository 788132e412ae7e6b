/*
 * Applies a location fix to the new service list page by matching the fix's city name against the
 * cities loaded from CityConfig. The first matching city in list order is used. If nothing
 * matches, or the fix has no city, the first configured city is used. Either way the city is
 * shown, saved as current and stored with its alias as mCityIndex, and that index is then passed
 * to loadingData.
 */
package me.garsavio.yuerapp.services.views;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import java.util.Iterator;

import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;

// Referenced classes of package me.garsavio.yuerapp.services.views:
//            ServiceNewListFragment

public final class ServiceNewListLocationListener
    implements BDLocationListener {

    final ServiceNewListFragment fragment;

    public ServiceNewListLocationListener(ServiceNewListFragment serviceNewListFragment) {
        fragment = serviceNewListFragment;
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        CityConfig config = CityConfig.loadFromFile(fragment.getActivity());
        Iterator iterator = config.cities.iterator();
        do {
            if (!iterator.hasNext())
                break;
            CityItem item = (CityItem)iterator.next();
            if (location.getCity() != null && location.getCity().equals(item.name)) {
                fragment.mCity.setText(item.name);
                CityConfig.saveCurrentCity(fragment.getActivity(), item);
                fragment.mItem = item;
                // alias must parse as a decimal integer; for example, "5" gives 5, and loadingData
                // then receives that index.
                fragment.mCityIndex = Integer.valueOf(item.alias);
                fragment.loadingData(fragment.mCityIndex);
                return;
            }
        } while(true);
        // This fallback needs at least one configured city.
        fragment.mCity.setText(config.cities.get(0).name);
        CityConfig.saveCurrentCity(fragment.getActivity(), config.cities.get(0));
        fragment.mItem = config.cities.get(0);
        fragment.mCityIndex = Integer.valueOf(config.cities.get(0).alias);
        fragment.loadingData(fragment.mCityIndex);
    }
}
