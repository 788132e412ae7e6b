/*
 * On click, starts CitySelectActivity for a result from the service list fragment, using
 * ServiceListFragment.CITY_SELECT_ACTIVITY as the request code that comes back with the reply.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.hospital.views.CitySelectActivity;

final class ServiceListCitySelectListener implements View.OnClickListener {

    final ServiceListFragment fragment;

    ServiceListCitySelectListener(ServiceListFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivityForResult(new IntentEx(fragment.getActivity(), CitySelectActivity.class), ServiceListFragment.CITY_SELECT_ACTIVITY);
    }
}
