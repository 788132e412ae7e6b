/*
 * Maps the two a callbacks of com.sina.weibo.sdk.net.j to user feedback: the c_2 overload toasts
 * failure and passes the exception's message to the optional ShareCallback, and the String
 * overload toasts success, notifies the callback and sends the SHARE_SUCCEED_FILTER local
 * broadcast.
 */
package me.garsavio.share;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.share.callback.ShareCallback;

final class WeiboShareListener implements com.sina.weibo.sdk.net.j {
    final FragmentActivity activity;
    final ShareCallback callback;

    WeiboShareListener(FragmentActivity activity, ShareCallback listener) {
        this.activity = activity;
        this.callback = listener;
    }

    @Override
    public final void a(com.sina.weibo.sdk.e.c_2 ex) {
        this.activity.runOnUiThread(new ShowToastResRunnable(this.activity, R.string.share_failed));
        if (this.callback != null) {
            // A null exception still reports failure, with an empty message.
            this.callback.onShareFailed(ex != null ? ex.getMessage() : "");
        }
    }

    @Override
    public final void a(String response) {
        this.activity.runOnUiThread(new ShowToastResRunnable(this.activity, R.string.share_success));
        if (this.callback != null) {
            this.callback.onShareReturn();
        }
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent(ShareHelper.SHARE_SUCCEED_FILTER));
    }
}
