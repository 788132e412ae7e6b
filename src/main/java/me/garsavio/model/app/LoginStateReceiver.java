/*
 * On each broadcast, checks the login state of the user read through the app's application
 * context: a logged-in user leads to PushHelper.postPushInfo with both flags true, otherwise the
 * app's logout handling runs.
 */
package me.garsavio.model.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import me.garsavio.model.account.User;
import me.garsavio.model.push.PushHelper;

final class LoginStateReceiver extends BroadcastReceiver {
    final GarsavioApp app;

    LoginStateReceiver(GarsavioApp app) {
        this.app = app;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (User.getUser(this.app.getApplicationContext()).isLoggedIn()) {
            PushHelper.postPushInfo(this.app, true, true);
        } else {
            this.app.onUserLogoutReceiverProcess();
        }
    }
}
