package me.garsavio.yuerapp.mall.views;

import me.garsavio.widget.widget.RefreshCompleteListener;

/**
 * Ends the pull-to-refresh once the current mall tab has reloaded.
 */
final class FollowClickListener implements RefreshCompleteListener {
    final TabMallHomeFragment fragment;

    FollowClickListener(TabMallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshComplete() {
        if (this.fragment.mRefreshView != null) {
            this.fragment.mRefreshView.onRefreshComplete();
        }
    }
}
