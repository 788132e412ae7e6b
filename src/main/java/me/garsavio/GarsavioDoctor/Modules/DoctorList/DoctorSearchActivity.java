/*
 * Search screen that supplies a DoctorSearchFragment to RefreshableListViewActivity through
 * getFragment, passing the intent extras as the fragment's arguments. After base creation it sets
 * the search title and shows the back button.
 */
package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(idStr = "activity_experts_search")
public class DoctorSearchActivity extends RefreshableListViewActivity {

	private DoctorSearchFragment mListFragment;
	
	private void initActionBar() {
		GarsavioActionBar actionBar = getCYSupportActionBar();
		setTitle(getString(StringRes.consultation_search_doctor));
		actionBar.showBackBtn(true);
	}
	
	@Override
	protected Fragment getFragment() {
		// A new fragment is built on each call, and the field keeps the latest one.
		mListFragment = new DoctorSearchFragment();
		mListFragment.setArguments(getIntent().getExtras());
		return mListFragment;
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		initActionBar();
	}
}
