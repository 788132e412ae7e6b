package me.garsavio.yuerapp.services.views;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import java.util.Iterator;

import me.garsavio.yuerapp.global.config.CityConfig;
import me.garsavio.yuerapp.global.config.CityItem;

// Referenced classes of package me.garsavio.yuerapp.services.views:
//            ServiceListFragment

public final class ServiceListLocationListener
    implements BDLocationListener {

    final ServiceListFragment fragment;

    public ServiceListLocationListener(ServiceListFragment serviceListFragment) {
        fragment = serviceListFragment;
    }

    @Override
    public final void onReceiveLocation(BDLocation bdlocation) {
        // Matches the located city to a configured city by exact name. If the city is null or
        // matches nothing, the first configured city is used.
        CityConfig cityconfig = CityConfig.loadFromFile(fragment.getActivity());
        Iterator iterator = cityconfig.cities.iterator();
        do {
            if (!iterator.hasNext())
                break;
            CityItem cityitem = (CityItem)iterator.next();
            if (bdlocation.getCity() != null && bdlocation.getCity().equals(cityitem.name)) {
                fragment.mCity.setText(cityitem.name);
                CityConfig.saveCurrentCity(fragment.getActivity(), cityitem);
                fragment.mItem = cityitem;
                // alias must be a numeric string, or Integer.valueOf throws.
                fragment.mCityIndex = Integer.valueOf(cityitem.alias);
                fragment.loadingData(false);
                return;
            }
        } while(true);
        // Fallback path: cities must not be empty, or get(0) throws.
        fragment.mCity.setText(cityconfig.cities.get(0).name);
        CityConfig.saveCurrentCity(fragment.getActivity(), cityconfig.cities.get(0));
        fragment.mItem = cityconfig.cities.get(0);
        fragment.mCityIndex = Integer.valueOf(cityconfig.cities.get(0).alias);
        fragment.loadingData(false);
    }
}
