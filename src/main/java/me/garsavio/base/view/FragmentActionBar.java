/*
 * Action bar owned by a fragment. It is built from the fragment's activity, and after a right-side
 * view is set it binds annotated fields again against the fragment's root view.
 */
package me.garsavio.base.view;

import android.support.v7.app.ActionBarActivity;
import android.view.View;

import me.garsavio.G7Annotation.Fragment.G7Fragment;

public final class FragmentActionBar
        extends GarsavioActionBar {
    private G7Fragment mFragment;

    public FragmentActionBar(G7Fragment fragment) {
        // The cast requires the fragment's host to be an ActionBarActivity, whose support action
        // bar supplies the custom view.
        super((ActionBarActivity)fragment.getActivity());
        this.mFragment = fragment;
    }

    public FragmentActionBar(G7Fragment fragment, View actionbarContent) {
        super(fragment.getActivity(), actionbarContent);
        this.mFragment = fragment;
    }

    @Override
    public final void setRightNaviView(int i) {
        super.setRightNaviView(i);
        // The fragment's view must already exist; this binds fields the new layout may have added
        // under the fragment.
        this.getGeneralProcessor().bindViews(this, this.mFragment.getView());
    }
}
