/*
 * Generic activity that exposes a private fragment field to subclasses; its onContinueCreate is
 * empty and skips the parent's version, and nothing in it assigns mFragment.
 */
package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.base.activity.CYDoctorActivity40;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class FragmentWrapperActivity2<T extends Fragment> extends CYDoctorActivity40 {

	private Fragment mFragment;

	protected Fragment getFragment() {
		return mFragment;
	};

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
	}
}
