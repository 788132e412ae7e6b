// Stand-in for the QQ connect SDK: QQ sign-in and share. QQ can't be reached here, so sign-in and
// share report an error; the session (token, open id) the app sets is kept in memory.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent extends c_2 {
    private static final String UNREACHABLE = "QQ can't be reached";

    private Tencent(String appId) {
        super(new QQToken(appId));
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent a(String appId, Context context) {
        return createInstance(appId, context);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, UNREACHABLE));
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, UNREACHABLE));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, UNREACHABLE));
    }

    /** A result of a QQ screen: none can open here, so the user came back without one. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        listener.onCancel();
        return false;
    }

    /** Logs out: forgets the token and the open id. */
    public void a() {
        token.accessToken = null;
        token.expiresAt = 0;
        token.openId = null;
    }

    /** Sets the open id. */
    public void a(String openId) {
        token.openId = openId;
    }

    /** Sets the access token, valid for expiresIn seconds. */
    public void a(String accessToken, String expiresIn) {
        token.accessToken = accessToken;
        token.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    /** Whether a token is set and not expired. */
    public boolean b() {
        return token.accessToken != null && System.currentTimeMillis() < token.expiresAt;
    }

    /** The access token. */
    public String c() {
        return token.accessToken;
    }

    /** The open id. */
    public String d() {
        return token.openId;
    }
}
