/*
 * Receives the reflective Meizu login's result on the activity's main looper. If the message
 * carries an access token, it turns it into a provider-style account and starts the normal account
 * login. Otherwise it reports failure on the caller's callback.
 */
package me.garsavio.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import me.garsavio.cyauth.callback.LoginCallback;
import me.garsavio.c.result.HttpResponse2;

final class MeizuLoginHandler extends Handler {
    final Account account;
    final LoginCallback callback;
    final FragmentActivity activity;
    final String deviceId;

    MeizuLoginHandler(Looper looper, Account account, LoginCallback callback, FragmentActivity activity, String deviceId) {
        super(looper);
        this.account = account;
        this.callback = callback;
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Success needs what == 0 and a String obj; the instanceof test already rejects null.
        // Anything else reports a failure response with a readable message and stops.
        if (msg.what != 0 || msg.obj == null || !(msg.obj instanceof String)) {
            callback.onAuthTaskReturn(new HttpResponse2("魅族登录失败，请重试"));
            return;
        }
        String accessToken = (String) msg.obj;
        // The username is the fixed text @meizu@null, with no user id. The password carries the
        // token after the OAuth2.0@@ prefix.
        this.account.setUsername("@meizu@" + "null");
        this.account.setPassword("OAuth2.0@@" + accessToken);
        // Tells the caller the account login is starting; its result arrives later on the same
        // callback, after LoginResultCallback stamps a success.
        this.callback.onLoginGarsavioStart();


        CYAuth.login(this.activity, this.account, this.deviceId, true, AccountType.MEIZU_ACCOUNT, this.callback);
    }
}
