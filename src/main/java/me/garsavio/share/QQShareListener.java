/*
 * Turns QQ share outcomes into user feedback shown as toasts posted to the UI thread. Failure and
 * success are also forwarded to the optional ShareCallback, and success sends a local broadcast
 * with ShareHelper.SHARE_SUCCEED_FILTER; cancellation only shows a toast.
 */
package me.garsavio.share;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.share.callback.ShareCallback;
import me.garsavio.qqhelper.QQShareCallback;

final class QQShareListener implements QQShareCallback {
    final ShareCallback callback;
    final Activity activity;

    QQShareListener(ShareCallback shareCallback, Activity activity) {
        this.callback = shareCallback;
        this.activity = activity;
    }

    @Override
    public final void onQQShareCanceled() {
        this.activity.runOnUiThread(new ShowToastRunnable(this.activity, this.activity.getString(R.string.share_canceled)));
    }

    @Override
    public final void onQQShareFailed(String msg) {
        // The caller's callback gets the raw message, even when null or empty, before it is
        // replaced by the generic failure text used for the toast.
        if (this.callback != null) {
            this.callback.onShareFailed(msg);
        }
        if (TextUtils.isEmpty(msg)) {
            msg = this.activity.getString(R.string.share_failed);
        }
        this.activity.runOnUiThread(new ShowToastRunnable(this.activity, msg));
    }

    @Override
    public final void onQQShareReturn() {
        // The callback is optional; the toast and broadcast below run whether or not it is null.
        if (this.callback != null) {
            this.callback.onShareReturn();
        }
        this.activity.runOnUiThread(new ShowToastResRunnable(this.activity, R.string.share_success));
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent(ShareHelper.SHARE_SUCCEED_FILTER));
    }
}
