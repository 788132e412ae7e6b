package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Nearby.NearbyPharmacyActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The nearby pharmacies.
 */
final class NearbyPharmacyClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;

    NearbyPharmacyClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.logClick("nearby_pharmacy");
        NV.o(fragment.getActivity(), NearbyPharmacyActivity.class);
    }
}
