/*
 * Bridges QQ login results to the account login. Cancel and failure become error responses on the
 * caller's callback. A returned uid and token become username "@qq@" + uid and password
 * "OAuth2.0@@" + token for CYAuth.login, with retry on and type 2, QQ_ACCOUNT.
 */
package me.garsavio.auth;

import android.support.v4.app.FragmentActivity;

import me.garsavio.cyauth.callback.LoginCallback;
import me.garsavio.c.result.HttpResponse2;
import me.garsavio.qqhelper.QQLoginCallback;

final class QqLoginListener implements QQLoginCallback {
    final Account account;
    final LoginCallback callback;
    final FragmentActivity activity;
    final String deviceId;

    QqLoginListener(Account account, LoginCallback callback, FragmentActivity activity, String deviceId) {
        this.account = account;
        this.callback = callback;
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Override
    public final void onQQLoginCancelled() {
        callback.onAuthTaskReturn(new HttpResponse2("QQ登录取消"));
    }

    @Override
    public final void onQQLoginFailed(String errorMessage) {
        // The helper's errorMessage is dropped; the caller always receives the same fixed retry
        // text.
        callback.onAuthTaskReturn(new HttpResponse2("QQ登录失败，请重试"));
    }

    @Override
    public final void onQQLoginReturn(String uid, String accessToken) {
        account.setUsername("@qq@" + uid);
        account.setPassword("OAuth2.0@@" + accessToken);

        // The caller is told the account login is starting before the request is made.
        callback.onLoginGarsavioStart();

        CYAuth.login(activity, account, deviceId, true, 2, callback);
    }
}
