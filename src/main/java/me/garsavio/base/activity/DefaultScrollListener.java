/*
 * Records the list's current scroll state in the activity, so a finished load can check whether
 * the list is idle before rebuilding it. Scroll positions are ignored.
 */
package me.garsavio.base.activity;

import android.widget.AbsListView;

final class DefaultScrollListener implements AbsListView.OnScrollListener {

	final RefreshableNLoadMoreListActivity40 activity;
	
	 DefaultScrollListener(RefreshableNLoadMoreListActivity40 activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.mScrollStatus = scrollState;
	}

}
