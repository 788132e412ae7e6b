/*
 * Same error-only retry click handling as ActivityRetryListener, attached by the LoadingStateView
 * constructors that look views up in a View instead of an Activity.
 */
package me.garsavio.base.view;

import android.view.View;

import me.garsavio.widget.widget.LoadState;

final class ViewRetryListener implements View.OnClickListener {
    final LoadingStateView stateView;

    ViewRetryListener(LoadingStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public final void onClick(View view) {
        if (stateView.status == LoadState.STATE_ERROR) {
            if (stateView.listener != null) {
                stateView.listener.retryLoadingList();
            }
        }
    }
}
