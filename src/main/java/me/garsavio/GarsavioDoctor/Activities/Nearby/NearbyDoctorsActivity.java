/*
 * Screen listing nearby doctors: it builds the doctors list fragment, hands it the launching
 * intent's extras as its arguments, and sets the screen title once creation continues.
 */
package me.garsavio.GarsavioDoctor.Activities.Nearby;

import android.os.Bundle;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataListFragment;
import me.garsavio.GarsavioDoctor.Fragment.Nearby.NearbyDoctorsFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.NearbyDoctor;

public class NearbyDoctorsActivity extends RefreshableListViewActivity {

	@Override
	protected RemoteDataListFragment<NearbyDoctor> getFragment() {
		final NearbyDoctorsFragment fragment = new NearbyDoctorsFragment();
		// Passing the extras through lets whatever the caller put in the intent reach the fragment
		// unchanged.
		fragment.setArguments(getIntent().getExtras());
		return fragment;
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(StringRes.nearby_doctor_activity_title);
	}
}
