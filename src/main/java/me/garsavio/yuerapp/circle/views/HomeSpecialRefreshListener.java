/*
 * Marks the home fragment's refresh view as done refreshing. A null mRefreshView makes the
 * callback a no-op rather than a NullPointerException.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.widget.widget.RefreshCompleteListener;

final class HomeSpecialRefreshListener implements RefreshCompleteListener {
    final CircleHomeFragment fragment;

    HomeSpecialRefreshListener(CircleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshComplete() {
        if (this.fragment.mRefreshView != null) {
            this.fragment.mRefreshView.onRefreshComplete();
        }
    }
}
