/*
 * Login-gated screen that hosts MyRewardListFragment inside the refreshable list layout and sets
 * the title for the user's own reward list.
 */
package me.garsavio.GarsavioDoctor.Modules.Reward;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.LoginRequired;

@LoginRequired(entry = YuerLoginActivity.class)
public class MyRewardListActivity extends RefreshableListViewActivity {

	@Override
	protected Fragment getFragment() {
		// A new fragment instance is created on each call.
		return new MyRewardListFragment();
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(StringRes.reward_my_list);
	}

}
