/*
 * Wraps a caller's callback for CYAuth.login. On a successful response it first stores the current
 * time as the last login, so autoLogin skips for two days. It then forwards the same response
 * unchanged, whether the login succeeded or failed.
 */
package me.garsavio.auth;

import android.content.Context;

import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.HttpResponse2;

final class LoginResultCallback implements AuthTaskCallback {
    final Context context;
    final AuthTaskCallback callback;

    LoginResultCallback(Context context, AuthTaskCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onAuthTaskReturn(HttpResponse2 response) {
        if (response.isStatusOK()) {
            CYAuth.setLastLoggedInTime(context, System.currentTimeMillis());
        }
        callback.onAuthTaskReturn(response);
    }
}
