package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.widget.AbsListView;

/**
 * Records the scroll state of RemoteDataList2Fragment's list.
 */
final class ScrollListener implements AbsListView.OnScrollListener {
    final RemoteDataList2Fragment fragment;

    ScrollListener(RemoteDataList2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        fragment.mScrollStatus = scrollState;
    }
}
