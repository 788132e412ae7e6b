/*
 * Ends the refreshing state on the home fragment's refresh view, if the fragment currently holds
 * one. With mRefreshView null the callback does nothing.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.widget.widget.RefreshCompleteListener;

final class HomeTagFollowRefreshListener implements RefreshCompleteListener {
    final CircleHomeFragment fragment;

    HomeTagFollowRefreshListener(CircleHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshComplete() {
        if (this.fragment.mRefreshView != null) {
            this.fragment.mRefreshView.onRefreshComplete();
        }
    }
}
