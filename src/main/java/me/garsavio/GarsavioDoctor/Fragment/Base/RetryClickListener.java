package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.view.View;

/**
 * Retry on the loading fragment's error view; set only while a callback is there.
 */
final class RetryClickListener implements View.OnClickListener {
    final GarsavioLoadingFragment fragment;

    RetryClickListener(GarsavioLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mCallback.onRetryClicked();
    }
}
