package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.widget.AbsListView;

import java.util.List;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.widget.widget.LoadState;

/**
 * Result of a RemoteDataList2Fragment page request: the first page replaces the list, a later page
 * is appended. A page that comes while the list scrolls waits for the scroll to stop.
 */
final class LoadDataCallback implements OperationCallback {
    final RemoteDataList2Fragment fragment;
    final boolean mLoadingMore;

    LoadDataCallback(RemoteDataList2Fragment fragment, boolean loadingMore) {
        this.fragment = fragment;
        this.mLoadingMore = loadingMore;
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        // With data on screen (load more, or a silent load) the failure is only toasted.
        if (mLoadingMore || fragment.silenceLoad()) {
            fragment.setListStatus(LoadState.STATE_IDLE);
            fragment.showToast(StringRes.default_network_error);
            return;
        }
        fragment.setListStatus(LoadState.STATE_ERROR, StringRes.default_network_error);
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }
        final List<?> data = (List<?>) result.getData();
        if (fragment.silenceLoad() && !mLoadingMore) {
            fragment.saveListData(data);
        }
        if (fragment.mScrollStatus == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            fragment.refreshListView(mLoadingMore, data);
        } else {
            fragment.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (fragment.mScrollStatus != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        fragment.mHandler.postDelayed(this, 100);
                        return;
                    }
                    fragment.refreshListView(mLoadingMore, data);
                }
            });
        }
    }
}
