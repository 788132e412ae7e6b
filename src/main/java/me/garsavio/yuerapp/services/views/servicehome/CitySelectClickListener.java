/*
 * Opens the city picker when the attached view is clicked: it launches CitySelectActivity from the
 * list fragment with request code CITY_SELECT_ACTIVITY, so the result comes back to that fragment.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.hospital.views.CitySelectActivity;

final class CitySelectClickListener
        implements View.OnClickListener {
    final ServiceHomeListFragment listFragment;

    CitySelectClickListener(ServiceHomeListFragment fragment) {
        listFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        listFragment.startActivityForResult(
                new IntentEx(listFragment.getActivity(), CitySelectActivity.class), ServiceHomeListFragment.CITY_SELECT_ACTIVITY);
    }
}
