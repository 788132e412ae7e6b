/*
 * Turns a Weibo login result into an account login. The nickname is copied, the username becomes
 * "@sina@" + uid and the password "OAuth2.0@@" + token; then CYAuth.login runs with retry on and
 * type 1, SINA_ACCOUNT. A failure reports a fixed retry message and leaves the account unchanged.
 */
package me.garsavio.auth;

import android.support.v4.app.FragmentActivity;

import me.garsavio.cyauth.callback.LoginCallback;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.weibohelper.WeiboLoginCallback;

final class WeiboLoginListener implements WeiboLoginCallback {
    final Account account;
    final LoginCallback callback;
    final FragmentActivity activity;
    final String deviceId;

    WeiboLoginListener(Account account, LoginCallback callback, FragmentActivity activity, String deviceId) {
        this.account = account;
        this.callback = callback;
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Override
    public final void onWeiboLoginFailed() {
        callback.onAuthTaskReturn(new HttpResponse2("微博登录失败，请重试"));
    }

    @Override
    public final void onWeiboLoginReturn(String uid, String accessToken, String nickName) {
        account.setNickname(nickName);
        account.setUsername("@sina@" + uid);
        account.setPassword("OAuth2.0@@" + accessToken);

        // The caller is notified before the login request starts; the login result follows later
        // on the same callback.
        callback.onLoginGarsavioStart();

        CYAuth.login(activity, account, deviceId, true, 1, callback);
    }
}
