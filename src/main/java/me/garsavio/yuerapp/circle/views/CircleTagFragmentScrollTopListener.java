/*
 * Scroll-to-top button handler that works directly on the fragment's list view and its
 * mScrollToTopIv field, so both must exist before the button is clicked.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class CircleTagFragmentScrollTopListener implements View.OnClickListener {
    final CircleTagFragment fragment;

    CircleTagFragmentScrollTopListener(CircleTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Jumps to the first row and hides this button.
        this.fragment.getListView().setSelection(0);
        this.fragment.mScrollToTopIv.setVisibility(View.GONE);
    }
}
