/*
 * Hosts DocListByExpertiseFragment inside the wrapper activity and titles the screen with the
 * chosen expertise followed by a suffix string. The expertise arrives under the same intent key
 * that the fragment reads.
 */
package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.os.Bundle;

import me.garsavio.GarsavioDoctor.Activities.FragmentWraperActivity2;
import me.garsavio.GarsavioDoctor.Fragment.Base.RefreshableListFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

public class DocListByExpertiseActivity extends FragmentWraperActivity2 {

    @IntentArgs(key = "expertise_7")
    private String expertise;

    @Override
    protected RefreshableListFragment createFragment(
            Class<? extends RefreshableListFragment> fragmentClass) {

        // Ignores the requested class, so this screen always shows DocListByExpertiseFragment.
        return super.createFragment(DocListByExpertiseFragment.class);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(expertise + getString(StringRes.doc_service_expert));
    }

}
