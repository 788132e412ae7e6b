/*
 * Hosts a NewsSpecialListFragment for the NewsTopic passed under key z13 and hides the support
 * action bar, because the fragment adds its own actionbar view.
 */
package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialList;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialNews.NewsTopic;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

public class NewsSpecialListActivity extends RefreshableListViewActivity {

	NewsSpecialListFragment mListFragment;

	@IntentArgs(key = "z13")
	public NewsTopic mSpecialId;

	protected Fragment getFragment() {
		// The fragment is created once, and mSpecialId is copied into it only at that point.
		if (this.mListFragment == null) {
			this.mListFragment = new NewsSpecialListFragment();
			this.mListFragment.mItem = mSpecialId;
		}
		return this.mListFragment;
	}

	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getSupportActionBar().hide();
	}
}
