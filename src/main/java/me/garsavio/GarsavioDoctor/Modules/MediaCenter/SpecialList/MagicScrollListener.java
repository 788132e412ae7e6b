package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialList;

import android.widget.AbsListView;

/**
 * As the list scrolls, the special's large picture slides up behind the action bar and its image
 * shrinks from the banner into the bar's icon place; the list's own scroll listener is told too.
 */
final class MagicScrollListener implements AbsListView.OnScrollListener {

    final NewsSpecialListFragment fragment;
    final AbsListView.OnScrollListener listener;

    MagicScrollListener(NewsSpecialListFragment fragment, AbsListView.OnScrollListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        listener.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        if (fragment.mActionbarImage == null || fragment.mActionbarIcon.getHeight() == 0) {
            return;
        }
        int maxScroll = fragment.mActionbarMagicHeight - fragment.mActionbarContentHeight;
        int scrollY = Math.min(fragment.getScrollY(firstVisibleItem), maxScroll);
        fragment.mParamsBackground.topMargin = -scrollY;
        fragment.mActionbarBackground.setLayoutParams(fragment.mParamsBackground);
        float fraction = maxScroll > 0 ? (float) scrollY / maxScroll : 1f;
        fragment.interpolate(fragment.mActionbarImage, fragment.mActionbarIcon, 1f - fraction);
    }
}
