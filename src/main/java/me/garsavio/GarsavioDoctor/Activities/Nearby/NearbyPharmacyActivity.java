/*
 * Screen listing nearby pharmacies, which can be opened through its registered URL as well as by
 * class. Each getFragment call returns a new pharmacy list fragment, with no intent extras passed,
 * and the store title is set after the base creation step.
 */
package me.garsavio.GarsavioDoctor.Activities.Nearby;

import android.os.Bundle;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataListFragment;
import me.garsavio.GarsavioDoctor.Fragment.Nearby.NearbyPharmacyFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.nearby.PlacePoint;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://nearby/pharmacy/")
public class NearbyPharmacyActivity extends RefreshableListViewActivity {
    @Override
    protected RemoteDataListFragment<PlacePoint> getFragment() {
        return new NearbyPharmacyFragment();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.drug_detail_nearby_store);
    }
}
