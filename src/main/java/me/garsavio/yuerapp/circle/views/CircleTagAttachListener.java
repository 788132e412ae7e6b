package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;

class CircleTagAttachListener implements View.OnAttachStateChangeListener {

    final CircleTagFragment fragment;

    CircleTagAttachListener(CircleTagFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called <code>view</code> is now attached to a window.
     *
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        // Adds the head fragment on the first attach only; it stays added across later detaches.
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
