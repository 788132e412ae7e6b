/*
 * Scroll-to-top button for the list in CircleBoardsFragment.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class ScrollToTopClickListener implements View.OnClickListener {
    final CircleBoardsFragment fragment;

    ScrollToTopClickListener(CircleBoardsFragment circleBoardsFragment) {
        this.fragment = circleBoardsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Selection 0 jumps the list straight to its first row, without scrolling through the rows
        // in between.
        this.fragment.getListView().setSelection(0);
        // After jumping to the first row, the button is hidden.
        this.fragment.mScrollToTopIv.setVisibility(View.GONE);
    }
}
