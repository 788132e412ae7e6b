/*
 * Screen listing nearby hospitals: it returns a new hospital list fragment from getFragment and
 * sets the title after the base creation step. Unlike the doctors screen, it gives the fragment no
 * intent extras.
 */
package me.garsavio.GarsavioDoctor.Activities.Nearby;

import android.os.Bundle;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataListFragment;
import me.garsavio.GarsavioDoctor.Fragment.Nearby.NearbyHospitalFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.nearby.NearbyPlace;

public class NearbyHospitalActivity extends RefreshableListViewActivity{
    @Override
    protected RemoteDataListFragment<NearbyPlace> getFragment() {
        return new NearbyHospitalFragment();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.knowledge_tab_nearby_hospital);
    }
}
