/*
 * Maps the list widget's gestures to loads. Reaching the end appends the next page, and pulling
 * down reloads from the start with the refresh indicator.
 */
package me.garsavio.base.activity;

import me.garsavio.widget.widget.LoadRefreshListener;

final class PullRefreshListener implements LoadRefreshListener {

	final  RefreshableNLoadMoreListActivity40 activity;
	
	 PullRefreshListener(RefreshableNLoadMoreListActivity40 activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onLoadMore() {
		activity.loadDataList(true, false);
	}

	@Override
	public final void onRefresh() {
		activity.loadDataList(false, true);
	}

}
