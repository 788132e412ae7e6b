package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Nearby.NearbyDoctorsActivity;
import me.garsavio.GarsavioDoctor.model.search.NearbyDocResult;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Nearby doctors for the search's keyword.
 */
final class NearbyDocClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;
    final NearbyDocResult result;

    NearbyDocClickListener(SearchResultFragment fragment, NearbyDocResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        fragment.logClick("nearby_doctor");
        NV.o(fragment.getActivity(), NearbyDoctorsActivity.class, "z7", result.getKeyword());
    }
}
