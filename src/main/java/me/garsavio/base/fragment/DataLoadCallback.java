/*
 * Handles the outcome of a list data load for a RemoteDataList2Fragment. On failure it either
 * keeps the list idle and shows a toast, or shows the list's failed-and-retry status. On success
 * it refreshes the list at once when the list is not scrolling. Otherwise it installs a
 * ScrollIdleListener, which holds the result and refreshes once scrolling stops.
 */
package me.garsavio.base.fragment;

import android.widget.AbsListView;

import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.widget.widget.LoadState;

public final class DataLoadCallback implements OperationCallback {
    /**
     * The fragment whose status, toasts and list this callback drives; ScrollIdleListener and
     * RefreshListRunnable reach the fragment through this field.
     */
    final RemoteDataList2Fragment fragment;
    /**
     * True when this load fetches a further page; it picks the failure handling and is passed on
     * to refreshListView.
     */
    boolean mLoadingMore;

    public DataLoadCallback(RemoteDataList2Fragment fragment, boolean loadingMore) {
        this.fragment = fragment;
        this.mLoadingMore = loadingMore;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception e) {
        // Failed load-more and silent loads only return the list to idle and toast, so rows
        // already shown stay; a failed first visible load replaces the list with the
        // error-and-retry status.
        if ((this.mLoadingMore) || (this.fragment.silenceLoad())) {
            this.fragment.setListStatus(LoadState.STATE_IDLE);
            if (e == null) {
                this.fragment.showToast(R.string.default_network_error);
                return;
            }
            this.fragment.showToast(e.toString());
            return;
        }
        this.fragment.setListStatus(LoadState.STATE_ERROR, R.string.listview_load_data_failed_and_retry);
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation,
            OperationResult result) {
        // A missing result or missing data is treated as a failure with a null exception, which
        // yields the default network error toast.
        if ((result == null) || (result.getData() == null)) {
            operationExecutedFailed(operation, null);
            return;
        }
        // Only a silent first-page load saves its data through saveListData, before it is
        // displayed.
        if (this.fragment.silenceLoad() && !this.mLoadingMore) {
            this.fragment.saveListData((List) result.getData());
        }
        // Refreshing waits for an idle scroll state; mScrollStatus is kept current by
        // ScrollIdleListener while it is installed.
        if (fragment.mScrollStatus == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            this.fragment.refreshListView(this.mLoadingMore, (List) result.getData());
        } else
            // wait until scrolling stops before refreshing the list
            fragment.getListView().setOnScrollListener(new ScrollIdleListener(this, result));
    }
}
