package me.garsavio.weibohelper;

import android.os.Bundle;

import com.sina.weibo.sdk.a.WeiboAuthListener;
import com.sina.weibo.sdk.e.c_2;

/**
 * The sign-in that a share may need first: a new token is kept; an error ends the share as failed
 * (code 2) and a cancel as cancelled (code 1).
 */
final class WeiboShareAuthListener implements WeiboAuthListener {
    final WeiboShareActivity activity;

    WeiboShareAuthListener(WeiboShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Bundle values) {
        WeiboTokenStore.writeAccessToken(activity, values.getString("access_token"));
    }

    @Override
    public final void onWeiboException(c_2 e) {
        activity.onShareResult(2);
        activity.finish();
    }

    @Override
    public final void onCancel() {
        activity.onShareResult(1);
        activity.finish();
    }
}
