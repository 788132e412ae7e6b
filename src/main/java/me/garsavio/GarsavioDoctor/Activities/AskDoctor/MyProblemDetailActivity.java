/*
 * Hosts the user's own problem detail list and, on back, lets the fragment warn about an unposted
 * problem before leaving.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import me.garsavio.GarsavioDoctor.Activities.FragmentWraperActivity;
import me.garsavio.GarsavioDoctor.Fragment.Base.RemoteDataListFragment;

public class MyProblemDetailActivity extends FragmentWraperActivity {

	@Override
	protected RemoteDataListFragment<?> createFragment(
			Class<? extends RemoteDataListFragment<?>> fragCls) {
		// Ignores the requested class and always creates MyProblemDetailFragment, which the cast
		// in onBackPressed relies on.
		return super.createFragment(MyProblemDetailFragment.class);
	}
	
	@Override
	public void onBackPressed() {
		MyProblemDetailFragment fragment = (MyProblemDetailFragment) getFragment();
		// A true result means the fragment showed its alert, so the back press is consumed.
		boolean alertFlag = fragment.alertUnpostProblem();
		if(!alertFlag)
			super.onBackPressed();
	}
	
	
	

}
