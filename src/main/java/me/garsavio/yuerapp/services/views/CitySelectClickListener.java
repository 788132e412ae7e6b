/*
 * Starts the city picker for a result, so the chosen city comes back to the home fragment under
 * the request code CITY_SELECT_ACTIVITY.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.hospital.views.CitySelectActivity;

final class CitySelectClickListener implements View.OnClickListener {
    final TabServiceHomeFragment fragment;

    CitySelectClickListener(TabServiceHomeFragment tabServiceHomeFragment) {
        this.fragment = tabServiceHomeFragment;
    }

    public final void onClick(View v) {
        // Calling the fragment's startActivityForResult, not the activity's, routes the result to
        // the fragment.
        this.fragment.startActivityForResult(new IntentEx(this.fragment.getActivity(), CitySelectActivity.class), TabServiceHomeFragment.CITY_SELECT_ACTIVITY);
    }
}
