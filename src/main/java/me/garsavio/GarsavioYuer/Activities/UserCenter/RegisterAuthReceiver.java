package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The QQ sign-in page's answer ("com.tencent.auth.BROWSER"): with a token, signs in with the QQ
 * account (type 2), as the third-party login does.
 */
final class RegisterAuthReceiver extends BroadcastReceiver {
    final YuerRegisterSelectionActivity activity;

    RegisterAuthReceiver(YuerRegisterSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String accessToken = intent.getStringExtra("access_token");
        if (accessToken != null) {
            activity.login(2, "@qq@" + intent.getStringExtra("openid"), "@OAtuth2.0@@" + accessToken, 1);
        }
    }
}
