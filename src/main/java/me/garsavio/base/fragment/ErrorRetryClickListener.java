/*
 * Retry click handler for the default error view of RemoteDataList2Fragment. It shows the loading
 * state again and asks the fragment's request listener to refresh.
 */
package me.garsavio.base.fragment;

import android.view.View;

import me.garsavio.widget.widget.LoadState;

final class ErrorRetryClickListener implements View.OnClickListener {
    final RemoteDataList2Fragment fragment;

    ErrorRetryClickListener(RemoteDataList2Fragment frag) {
        fragment = frag;
    }

    @Override
    public final void onClick(View v) {
        fragment.setListStatus(LoadState.STATE_LOADING);
        fragment.mOnRequestDataListener.onRequestRefresh();
    }
}
