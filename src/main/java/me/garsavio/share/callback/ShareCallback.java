package me.garsavio.share.callback;

/**
 * Told how a share ended: failed with a reason, or returned from the share target.
 */
public interface ShareCallback {
    void onShareFailed(String failedReason);

    void onShareReturn();
}
