/*
 * Wraps an entry's share callback. On failure or return, the share dialog's progress dialog is
 * dismissed first if still set, then the event goes to the original callback if there is one.
 * dismissAllowingStateLoss lets the dismiss run even after the host has saved its state.
 */
package me.garsavio.base.sns;

import me.garsavio.share.callback.ShareCallback;

final class ShareCallbackWrapper implements ShareCallback {
    final ShareCallback callback;
    final GarsavioShareDialog dialog;

    ShareCallbackWrapper(GarsavioShareDialog dialog, ShareCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onShareFailed(String failedReason) {
        if (this.dialog.progressDialog != null) {
            this.dialog.progressDialog.dismissAllowingStateLoss();
        }
        if (this.callback != null) {
            this.callback.onShareFailed(failedReason);
        }
    }

    @Override
    public final void onShareReturn() {
        if (this.dialog.progressDialog != null) {
            this.dialog.progressDialog.dismissAllowingStateLoss();
        }
        if (this.callback != null) {
            this.callback.onShareReturn();
        }
    }
}
