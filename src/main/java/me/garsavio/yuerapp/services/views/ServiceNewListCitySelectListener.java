/*
 * On click, starts CitySelectActivity for a result from the new service list fragment, using
 * ServiceNewListFragment.CITY_SELECT_ACTIVITY as the request code that comes back with the reply.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.hospital.views.CitySelectActivity;

final class ServiceNewListCitySelectListener implements View.OnClickListener {
    final ServiceNewListFragment fragment;

    ServiceNewListCitySelectListener(ServiceNewListFragment serviceNewListFragment) {
        this.fragment = serviceNewListFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivityForResult(new IntentEx(fragment.getActivity(), CitySelectActivity.class), ServiceNewListFragment.CITY_SELECT_ACTIVITY);
    }
}
