package me.garsavio.weibohelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Keeps the Weibo access token of the last sign-in.
 */
final class WeiboTokenStore {
    private static final String PREF_NAME = "me.garsavio.weibohelper.WeiboTokenStore";
    private static final String KEY_TOKEN = "access_token";

    private WeiboTokenStore() {
    }

    /**
     * Null when no sign-in has stored a token.
     */
    static com.sina.weibo.sdk.a.b_2 readAccessToken(Context context) {
        String token = prefs(context).getString(KEY_TOKEN, null);
        return TextUtils.isEmpty(token) ? null : new com.sina.weibo.sdk.a.b_2(token);
    }

    static void writeAccessToken(Context context, String token) {
        if (!TextUtils.isEmpty(token)) {
            prefs(context).edit().putString(KEY_TOKEN, token).commit();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
