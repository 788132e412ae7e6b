/*
 * Stands in as the list's scroll listener while a loaded result waits to be shown. Each scroll
 * state change is copied to the fragment's mScrollStatus. When the state becomes idle, it puts the
 * default listener back and posts a RefreshListRunnable.
 */
package me.garsavio.base.fragment;

import android.widget.AbsListView;

import me.garsavio.model.network.OperationResult;

final class ScrollIdleListener implements AbsListView.OnScrollListener {
    final OperationResult result;

    final DataLoadCallback listener;

    ScrollIdleListener(DataLoadCallback listener, OperationResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // The state is stored before the check so DataLoadCallback sees the current scroll state
        // on later loads.
        this.listener.fragment.mScrollStatus = scrollState;
        if (listener.fragment.mScrollStatus != AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
            return;

        // The default listener is restored first; after that this listener gets no further events,
        // so it posts the refresh only once.
        this.listener.fragment.getListView().setOnScrollListener(this.listener.fragment.getDefaultScrollListener());
      listener.fragment.mHandler.post(new RefreshListRunnable(ScrollIdleListener.this));
    }
}
