package me.garsavio.GarsavioDoctor.Activities.Base;

import me.garsavio.widget.widget.LoadRefreshListener;

/**
 * Pull to refresh reloads the list's first page; the end of the list loads the next one.
 */
final class ListLoadMoreListener40 implements LoadRefreshListener {
    final RefreshableNLoadMoreListActivity40 activity;

    ListLoadMoreListener40(RefreshableNLoadMoreListActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadDataList(false, true);
    }

    @Override
    public void onLoadMore() {
        activity.loadDataList(true, false);
    }
}
