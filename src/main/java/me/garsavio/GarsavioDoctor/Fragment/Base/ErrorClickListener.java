package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.view.View;

import me.garsavio.widget.widget.LoadState;

/**
 * Retry on the default error view: shows the loading state and asks the request listener to
 * refresh.
 */
final class ErrorClickListener implements View.OnClickListener {
    final RefreshableListFragment fragment;

    ErrorClickListener(RefreshableListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setListStatus(LoadState.STATE_LOADING);
        fragment.mOnRequestDataListener.onRequestRefresh();
    }
}
