package me.garsavio.GarsavioDoctor.Fragment.Base;

import java.util.List;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.widget.widget.LoadState;

/**
 * Result of a RemoteDataListFragment page request: the first page replaces the list, a later page
 * is appended, and load more stays on while a full page came back.
 */
final class LoadDataWebCallback<T> implements OperationCallback {
    final RemoteDataListFragment<T> fragment;
    final boolean mLoadingMore;

    LoadDataWebCallback(RemoteDataListFragment<T> fragment, boolean loadingMore) {
        this.fragment = fragment;
        this.mLoadingMore = loadingMore;
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        if (mLoadingMore) {
            fragment.setListStatus(LoadState.STATE_IDLE);
            fragment.showToast(StringRes.default_network_error);
            return;
        }
        fragment.setListStatus(LoadState.STATE_ERROR, StringRes.default_network_error);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }
        List<T> data = (List<T>) result.getData();
        fragment.preProcessData(data);
        if (!mLoadingMore) {
            fragment.mDataArray.clear();
            fragment.mAdapter.clear();
        }
        fragment.mDataArray.addAll(data);
        fragment.postProcessData(fragment.mDataArray);
        fragment.mAdapter.addGroup(fragment.getListTitle(fragment.isLoadMoreEnabled()), data);
        if (fragment.mAdapter.getCount() > 0) {
            fragment.setListStatus(LoadState.STATE_IDLE);
        } else {
            fragment.setListStatus(LoadState.STATE_EMPTY, StringRes.no_content);
        }
        fragment.enableLoadMore(fragment.isLoadMoreEnabled() && data.size() >= fragment.getBatchSize());
        fragment.mAdapter.notifyDataSetChanged();
    }
}
