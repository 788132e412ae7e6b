package me.garsavio.GarsavioDoctor.Modules.MediaCenter.SpecialList;

import android.view.View;

/**
 * The back button of the overlay action bar closes the screen.
 */
final class BackClickListener implements View.OnClickListener {

    final NewsSpecialListFragment fragment;

    BackClickListener(NewsSpecialListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
