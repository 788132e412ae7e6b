package me.garsavio.base.fragment;

import android.view.View;

/**
 * <p>Call callback when user taps the retry button</p>
 */
final class RetryClickListener implements View.OnClickListener {
    final GarsavioLoadingFragment fragment;

    RetryClickListener(GarsavioLoadingFragment frag) {
        fragment = frag;

    }

    @Override
    public final void onClick(View view) {
        // No null check here, so mCallback must be set before the retry button can be tapped.
        fragment.mCallback.onRetryClicked();
    }
}
