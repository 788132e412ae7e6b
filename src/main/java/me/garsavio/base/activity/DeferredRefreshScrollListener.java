/*
 * Holds a successful list result while the user is scrolling, and applies it once scrolling stops.
 */
package me.garsavio.base.activity;

import android.widget.AbsListView;

import me.garsavio.model.network.OperationResult;

final class DeferredRefreshScrollListener implements AbsListView.OnScrollListener {

	final ListLoadCallback callback;
	final OperationResult response;

    DeferredRefreshScrollListener(ListLoadCallback callback, OperationResult response) {
		this.callback = callback;
		this.response = response;
	}

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Keeps the shared scroll state current, in the same way as the default listener.
        callback.activity.mScrollStatus = scrollState;
        if (callback.activity.mScrollStatus == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Restores the default listener first, so this listener acts only once for its held
            // result. The refresh is posted to the handler instead of running inside the scroll
            // callback.
            callback.activity.mCommonListView.getListView().setOnScrollListener(callback.activity.getDefaultScrollListener());
            callback.activity.mHandler.post(new DeferredRefreshTask(this));
        }
    }
}
