/*
 * Hosts the expert search results list. The consultation type, clinic id and query are injected
 * from the intent into fields. getFragment then copies them, under the same keys, into the
 * arguments of a new ExpertsListFragment. onContinueCreate sets the title and back button once the
 * base class has finished its own setup.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.SearchPage;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ExpertsListFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_experts_search")
@URLRegister(url = "garsavio://clinic/experts/search/")
public class ExpertsSearchActivity extends RefreshableListViewActivity {

    /**
     * If the intent carries no "z4" value, the default of 0 stays. All three keys are reused
     * unchanged as the fragment's argument keys.
     */
    @IntentArgs(key = "z4")
    private int mConsultationType = 0;
    @IntentArgs(key = "f2")
    private int mClinicId = 0;
    @IntentArgs(key = "hp12")
    private String mQuery = null;

    private ExpertsListFragment mExpertsListFragment;

    private void initActionBar() {
        GarsavioActionBar actionBar = getCYSupportActionBar();
        setTitle(getString(StringRes.consultation_search_doctor));
        actionBar.showBackBtn(true);
    }

    @Override
    protected Fragment getFragment() {
        // A new fragment is built on each call, and the latest one is kept in
        // mExpertsListFragment. A null query goes into the bundle as null.
        mExpertsListFragment = new ExpertsListFragment();
        Bundle args = new Bundle();
        args.putInt("z4", mConsultationType);
        args.putString("hp12", mQuery);
        args.putInt("f2", mClinicId);
        mExpertsListFragment.setArguments(args);
        return mExpertsListFragment;
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        // initActionBar runs after the base class's onContinueCreate, so its title and back button
        // are applied on top of whatever the base set.
        super.onContinueCreate(bundle);
        initActionBar();
    }

}
