/*
 * Reports refresh completion to the home fragment's mRefreshView. The call is skipped when that
 * field is null, so the callback never throws on a missing view.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.widget.widget.RefreshCompleteListener;

/**
 * 刷新结束监听器。
 */
final class HomeTagRefreshListener implements RefreshCompleteListener {
    final CircleHomeFragment fragment;

    HomeTagRefreshListener(CircleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshComplete() {
        if (this.fragment.mRefreshView != null) {
            this.fragment.mRefreshView.onRefreshComplete();
        }
    }
}
