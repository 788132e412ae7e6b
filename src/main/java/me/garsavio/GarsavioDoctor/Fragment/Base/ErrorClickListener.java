package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.view.View;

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
        fragment.setListStatus(ListState.STATE_LOADING);
        fragment.mOnRequestDataListener.onRequestRefresh();
    }
}
