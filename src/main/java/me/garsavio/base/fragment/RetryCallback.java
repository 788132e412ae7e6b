package me.garsavio.base.fragment;

/**
 * <p>Callback when user taps the retry button</p>
 */
public interface RetryCallback {
    /**
     * Called from a View click handler, so it runs on the UI thread.
     */
    public void onRetryClicked();
}
