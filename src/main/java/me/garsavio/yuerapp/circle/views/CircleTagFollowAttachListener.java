package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;

class CircleTagFollowAttachListener implements View.OnAttachStateChangeListener {

    final CircleTagFollowFragment fragment;

    CircleTagFollowAttachListener(CircleTagFollowFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called <code>view</code> is now attached to a window.
     *
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        // Adds the head fragment on the first attach and never removes it on detach, so later
        // attaches leave the already-added fragment in place.
        if (this.fragment.mTagHeadFragment.isAdded()) {
            return;
        }
        this.fragment.getChildFragmentManager()
                .beginTransaction()
                .add(R.id.tag_index_head_container, this.fragment.mTagHeadFragment)
                .commit();
    }

    /**
     * Called when <code>view</code> is detached from a window.
     *
     */
    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
