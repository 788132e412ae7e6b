package me.garsavio.GarsavioDoctor.Modules.AskDoctor.Experts.ListPage;

import android.view.View;

/**
 * The search button of the action bar opens the search dialog.
 */
final class NaviSearchClickListener implements View.OnClickListener {

    final ExpertsListActivity activity;

    NaviSearchClickListener(ExpertsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSearchDialog();
    }
}
