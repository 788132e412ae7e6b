/*
 * Forwards one login result broadcast to a listener. The auth-OK action passes the four user
 * extras, and any other action passes the error extra. The receiver then unregisters itself and
 * clears WeixinHelper's login field, so the next login registers a fresh receiver.
 */
package me.garsavio.weixinhelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

final class WeixinLoginReceiver extends BroadcastReceiver{

    final WeixinLoginListener loginListener;

    WeixinLoginReceiver(WeixinLoginListener listener){
        this.loginListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This literal equals ACTION_WX_AUTH_OK; any absent extra arrives as null, since
        // getStringExtra returns null for missing keys.
        if ("me.garsavio.weixinhelper.WeixinHelper.ACTION_WX_AUTH_OK".equals(intent.getAction())) {
            String headimgurl = intent.getStringExtra(WeixinHelper.KEY_HEAD_IMAGE);
            String nickname = intent.getStringExtra(WeixinHelper.KEY_NICKNAME);
            String unionId = intent.getStringExtra(WeixinHelper.KEY_UNIONID);
            String openId = intent.getStringExtra(WeixinHelper.KEY_OPENID);
            loginListener.onWeixinLoginReturn(openId, unionId, headimgurl, nickname);
        } else {
            String errorMsg = intent.getStringExtra(WeixinHelper.KEY_ERROR_MSG);
            loginListener.onWeixinLoginFailed(errorMsg);
        }

        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        WeixinHelper.sWeixinLoginReceiver = null;
    }
}
