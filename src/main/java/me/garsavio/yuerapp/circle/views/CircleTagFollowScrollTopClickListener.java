package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class CircleTagFollowScrollTopClickListener implements View.OnClickListener {

    final CircleTagFollowFragment fragment;

    CircleTagFollowScrollTopClickListener(CircleTagFollowFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The handler for the click events.
     *
     * @param view the current clicked view
     */
    @Override
    public final void onClick(View view) {
        // Jumps to the first row without animation and hides the button at once, without waiting
        // for scroll events.
        this.fragment.getListView().setSelection(0);
        this.fragment.mScrollToTopIv.setVisibility(View.GONE);
    }
}
