package me.garsavio.weibohelper;

import android.os.Bundle;

import com.sina.weibo.sdk.a.WeiboAuthListener;
import com.sina.weibo.sdk.e.c_2;

/**
 * Starts the Weibo sign-in of WeiboLoginActivity. A sign-in keeps the token (WeiboTokenStore) and
 * hands token, uid and user name to the activity; an error or a cancel ends as a failure.
 */
final class WeiboAuthStarter implements Runnable, WeiboAuthListener {
    final WeiboLoginActivity activity;

    WeiboAuthStarter(WeiboLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.mSsoHandler.authorize(this);
    }

    @Override
    public final void onComplete(Bundle values) {
        String token = values.getString("access_token");
        WeiboTokenStore.writeAccessToken(activity, token);
        activity.mAccessToken = new com.sina.weibo.sdk.a.b_2(token);
        activity.onAuthReturn(token, values.getString("uid"), values.getString("userName"));
    }

    @Override
    public final void onWeiboException(c_2 e) {
        activity.onAuthFailed();
    }

    @Override
    public final void onCancel() {
        activity.onAuthFailed();
    }
}
