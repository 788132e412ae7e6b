package me.garsavio.yuerapp.mall.views;

import me.garsavio.widget.widget.RefreshCompleteListener;

/**
 * Ends the pull-to-refresh once the current mall tab has reloaded.
 */
final class MallRefreshCompleteListener implements RefreshCompleteListener {
    final TabMallHomeFragment fragment;

    MallRefreshCompleteListener(TabMallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshComplete() {
        if (this.fragment.mRefreshView != null) {
            this.fragment.mRefreshView.onRefreshComplete();
        }
    }
}
