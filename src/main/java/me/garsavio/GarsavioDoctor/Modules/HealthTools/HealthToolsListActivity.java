/*
 * Shows the health tools list screen: the base refreshable list activity takes its content from
 * the fragment that getFragment returns, and onContinueCreate sets the title after the base setup.
 */
package me.garsavio.GarsavioDoctor.Modules.HealthTools;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.GarsavioDoctor.StringRes;

public class HealthToolsListActivity extends RefreshableListViewActivity {
    @Override
    protected Fragment getFragment() {
        return new HealthToolsListFragment();
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        setTitle(StringRes.health_tools_title);
    }
}
