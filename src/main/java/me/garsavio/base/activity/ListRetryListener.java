/*
 * Retry hook for the list's error state. It reloads from the first item and shows the full loading
 * state instead of the pull-to-refresh label.
 */
package me.garsavio.base.activity;

import me.garsavio.widget.widget.RetryListener;

final class ListRetryListener implements RetryListener {
	final RefreshableNLoadMoreListActivity40 activity;
	
	 ListRetryListener(RefreshableNLoadMoreListActivity40 activity) {
		this.activity = activity;
	}
	
	@Override
	public final void retryLoadingList() {
		activity.loadDataList(false, false);
	}

}
