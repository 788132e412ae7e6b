/*
 * Copies each scroll state change of the list into the fragment's mScrollStatus, so other code can
 * tell whether the list is idle, flinging or being touched. Per-frame scroll positions are
 * ignored.
 */
package me.garsavio.base.fragment;

import android.widget.AbsListView;

/**
 * <p>Records the scroll state of RemoteDataList2Fragment's list</p>
 */
//non-public
final class ScrollStatusListener implements AbsListView.OnScrollListener {
    final RemoteDataList2Fragment fragment;

    ScrollStatusListener(RemoteDataList2Fragment frag) {
        fragment = frag;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        fragment.mScrollStatus = scrollState;
    }
}
