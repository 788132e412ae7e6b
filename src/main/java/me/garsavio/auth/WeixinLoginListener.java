/*
 * Turns a Weixin login result into an account login with type 4, WEIXIN_ACCOUNT. The username is
 * "@wx@" + openId, and the password field holds a JSON text with the profile image URL and
 * nickname instead of an OAuth2.0@@ token. Failures forward the helper's message, or a fixed retry
 * text when that message is empty.
 */
package me.garsavio.auth;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import org.json.JSONObject;

import me.garsavio.cyauth.callback.LoginCallback;
import me.garsavio.c.result.HttpResponse2;

/**
 * Implements the helper interface of the same simple name, which is why that interface is written
 * fully qualified.
 */
final class WeixinLoginListener implements me.garsavio.weixinhelper.WeixinLoginListener {
    final Account account;
    final LoginCallback callback;
    final FragmentActivity activity;
    final String deviceId;

    WeixinLoginListener(Account account, LoginCallback callback, FragmentActivity activity, String deviceId) {
        this.account = account;
        this.callback = callback;
        this.activity = activity;
        this.deviceId = deviceId;
    }

    @Override
    public final void onWeixinLoginFailed(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "微信登录失败，请重试";
        }
        callback.onAuthTaskReturn(new HttpResponse2(message));
    }

    @Override
    public final void onWeixinLoginReturn(String accessToken, String openId, String profileImageUrl, String nickname) {
        String username = "@wx@" + openId;
        account.setPortraitUrl(profileImageUrl);
        account.setUsername(username);
        // JSONObject.quote escapes and double-quotes each value, so a nickname containing quotes
        // or backslashes keeps the text valid JSON; a null value becomes an empty quoted string.
        account.setPassword("{\"figure\":" + JSONObject.quote(profileImageUrl) + ", \"nickname\":" + JSONObject.quote(nickname) + ", \"access_token\":\"???\", \"sign\":\"\"}");
        account.setNickname(nickname);

        callback.onLoginGarsavioStart();

        CYAuth.login(activity, account, deviceId, true, 4, callback);
    }
}
