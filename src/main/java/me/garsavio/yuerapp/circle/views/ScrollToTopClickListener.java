package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class ScrollToTopClickListener implements View.OnClickListener {
    final CircleBoardsFragment fragment;

    ScrollToTopClickListener(CircleBoardsFragment circleBoardsFragment) {
        this.fragment = circleBoardsFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getListView().setSelection(0);
        // After jumping to the first row, the button is hidden (8 is View.GONE).
        this.fragment.mScrollToTopIv.setVisibility(8);
    }
}
