/*
 * Hosts AddRegListFragment as the list of the user's add-registrations; the class is marked
 * @LoginRequired with YuerLoginActivity as the entry.
 */
package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.os.Bundle;

import me.garsavio.yuerapp.account.YuerLoginActivity;
import me.garsavio.GarsavioDoctor.Activities.FragmentWraperActivity2;
import me.garsavio.GarsavioDoctor.Fragment.Base.RefreshableListFragment;
import me.garsavio.G7Annotation.Annotation.LoginRequired;

@LoginRequired(entry = YuerLoginActivity.class)
public class AddRegListActivity extends FragmentWraperActivity2 {

    @Override
    protected RefreshableListFragment createFragment(
            Class<? extends RefreshableListFragment> fragmentClass) {
        // Ignores the requested class and always hosts AddRegListFragment.
        return super.createFragment(AddRegListFragment.class);
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // The title is a fixed literal, not a StringRes resource like the other screens in this
        // package.
        setTitle("我的门诊预约");
    }
}
