/*
 * Performs a deferred list refresh once scrolling has stopped. It passes the load-more flag and
 * data held by the ScrollIdleListener and its DataLoadCallback to refreshListView.
 */
package me.garsavio.base.fragment;

import java.util.List;

final class RefreshListRunnable implements Runnable {
    final ScrollIdleListener scrollListener;

    RefreshListRunnable(ScrollIdleListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        scrollListener.listener.fragment.refreshListView(scrollListener.listener.mLoadingMore,
            (List) scrollListener.result.getData());
    }
}
