/*
 * Runnable posted once scrolling stops. It applies the held result to the list in the load-more or
 * refresh mode of the original request.
 */
package me.garsavio.base.activity;

import java.util.List;

final class DeferredRefreshTask implements Runnable {
    final DeferredRefreshScrollListener listener;

    DeferredRefreshTask(DeferredRefreshScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.callback.activity.refreshListView(listener.callback.mLoadingMore, (List) listener.response.getData());
    }
}
