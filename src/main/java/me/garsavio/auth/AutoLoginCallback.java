/*
 * Receives the result of the background login started by CYAuth.autoLogin. It announces success or
 * failure through local broadcasts and stamps the login time in preferences, which the next
 * autoLogin uses for its two-day check.
 */
package me.garsavio.auth;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.c.result.HttpResponse2;

final class AutoLoginCallback implements AuthTaskCallback {
    final Context context;

    AutoLoginCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onAuthTaskReturn(HttpResponse2 response) {
        if (response.isStatusOK()) {
            Intent intent = new Intent("me.garsavio.cyauth.auth.CYAuth.ACTION_AUTO_LOGIN");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            CYAuth.setLastLoggedInTime(context, System.currentTimeMillis());
        } else {
            Intent intent = new Intent("me.garsavio.cyauth.auth.CYAuth.ACTION_AUTO_LOGOUT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            // On 401 or 403 the time is still stamped, so a rejected credential is not retried for
            // two days unless autoLogin is forced. Other failures leave the stamp alone, so the
            // next call tries again.
            if (response.statusCode == 401 || response.statusCode == 403) {
                CYAuth.setLastLoggedInTime(context, System.currentTimeMillis());
            }
        }
    }
}
