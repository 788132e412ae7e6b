/*
 * Hosts CYAssistListFragment in a refreshable list screen. When the activity is handed a new
 * intent, it makes the existing fragment show a loading state and reload its data.
 */
package me.garsavio.GarsavioDoctor.Modules.CYAssist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.widget.widget.LoadState;
import me.garsavio.GarsavioDoctor.StringRes;

public class CYAssistListActivity extends RefreshableListViewActivity {
    @Override
    protected Fragment getFragment() {
        return new CYAssistListFragment();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.setTitle(StringRes.assist_title);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reload data.
        CYAssistListFragment frag = (CYAssistListFragment)this.getExistingFragment();
        // The loading state is set before the reload so the list shows it while the request is
        // pending. The cast assumes the existing fragment came from getFragment.
        frag.setListStatus(LoadState.STATE_LOADING);
        frag.onRequestReload();
    }
}
