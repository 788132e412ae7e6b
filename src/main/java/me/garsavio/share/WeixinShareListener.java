/*
 * Reports Weixin share outcomes: failure toasts the error text or a generic message and forwards
 * the raw text to the optional ShareCallback; success toasts, notifies the callback and sends the
 * SHARE_SUCCEED_FILTER local broadcast.
 */
package me.garsavio.share;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.share.callback.ShareCallback;

final class WeixinShareListener implements me.garsavio.weixinhelper.WeixinShareListener {
    final Activity activity;
    final ShareCallback callback;

    WeixinShareListener(Activity activity, ShareCallback listener) {
        this.activity = activity;
        this.callback = listener;
    }

    @Override
    public final void onWeixinShareFailed(String errmsg) {
        // The share_failed resource is a fallback for the toast only; the callback below still
        // receives errmsg unchanged, even when null or empty.
        this.activity.runOnUiThread(new ShowToastRunnable(this.activity,
                !TextUtils.isEmpty(errmsg) ? errmsg : this.activity.getString(R.string.share_failed)));
        if (this.callback != null) {
            this.callback.onShareFailed(errmsg);
        }
    }

    @Override
    public final void onWeixinShareReturn() {
        this.activity.runOnUiThread(new ShowToastResRunnable(this.activity, R.string.share_success));
        if (this.callback != null) {
            this.callback.onShareReturn();
        }
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(new Intent(ShareHelper.SHARE_SUCCEED_FILTER));
    }
}
