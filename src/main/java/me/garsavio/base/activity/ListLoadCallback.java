/*
 * Receives the result of one list request and updates the activity's list. On failure it shows an
 * error state for a first load or refresh, or a toast for load-more. On success it applies the
 * data at once if the list is idle; otherwise a DeferredRefreshScrollListener holds it until
 * scrolling stops.
 */
package me.garsavio.base.activity;

import android.widget.AbsListView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.widget.LoadState;

public final class ListLoadCallback implements OperationCallback {
	
	final RefreshableNLoadMoreListActivity40 activity;
	boolean mLoadingMore;
	
	public  ListLoadCallback(RefreshableNLoadMoreListActivity40 activity, boolean loadingMore) {
		this.activity = activity;
		this.mLoadingMore = loadingMore;
	}

	@Override
	public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
		// A first load or refresh has no list worth keeping, so the whole view switches to the
		// error state with its retry prompt.
		if (!mLoadingMore) {
			activity.mCommonListView.setStatus(LoadState.STATE_ERROR, R.string.listview_load_data_failed_and_retry);
		} else if(exception == null) {
            activity.showToast(R.string.listview_load_data_failed);
        } else {
            activity.showToast(exception.toString());
        }
		// Both indicators are stopped, whichever kind of request failed.
		activity.mCommonListView.getListView().onRefreshComplete();
		activity.mCommonListView.getListView().onLoadMoreComplete();
	}

	@Override
	public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        if(result == null || result.getData() == null) {
            // A null result or null data is treated as a failure with a null exception, which
            // gives the generic failure message.
            operationExecutedFailed(operation, null);
        } else if(activity.mScrollStatus == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            activity.refreshListView(mLoadingMore, (List)result.getData());
        } else {
            // refreshListView detaches and reattaches the adapter, so the update waits until the
            // scroll has ended.
            activity.mCommonListView.getListView().setOnScrollListener(new DeferredRefreshScrollListener(this, result));
        }
	}

}
