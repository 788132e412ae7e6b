package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.widget.widget.RetryListener;

/**
 * Refreshing after a failure: a tap on the list's empty or failed view loads the list again.
 */
final class ListRefreshListener implements RetryListener {
    final RefreshableNLoadMoreListActivity activity;

    ListRefreshListener(RefreshableNLoadMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void retryLoadingList() {
        activity.loadDataList(false, false);
    }
}
