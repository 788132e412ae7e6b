/*
 * Base activity that places a fragment supplied by a subclass into the list layout container,
 * tagged with the concrete class name. On create it adds the fragment only when no fragment with
 * that tag exists. After the activity is recreated, the fragment the framework restored is kept,
 * and no second copy is added on top.
 */
package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(idStr = "activity_refreshable_list_demo")
public abstract class RefreshableListViewActivity extends CYSupportNetworkActivity {

	/**
	 * Uses the same tag as onContinueCreate; returns null until the add transaction has been
	 * executed.
	 */
	protected Fragment getExistingFragment() {
		return this.getSupportFragmentManager().findFragmentByTag(this.getClass().getName());
	}

	protected abstract Fragment getFragment();

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		FragmentManager fm = this.getSupportFragmentManager();
		String tag = this.getClass().getName();

		if (fm.findFragmentByTag(tag) == null) {
			Fragment fragment = this.getFragment();
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(IdRes.refreshablelist_layout_fragment_container, fragment, tag);
			ft.commit();
		}
	}
}
