package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.widget.widget.RetryListener;

/**
 * Refreshing after a failure: a tap on the list's empty or failed view loads the list again.
 */
final class ListRefreshListener40 implements RetryListener {
    final RefreshableNLoadMoreListActivity40 activity;

    ListRefreshListener40(RefreshableNLoadMoreListActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void retryLoadingList() {
        activity.loadDataList(false, false);
    }
}
