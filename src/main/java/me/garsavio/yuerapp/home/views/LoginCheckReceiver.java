package me.garsavio.yuerapp.home.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.garsavio.model.push.PushHelper;
import me.garsavio.model.account.User;

/**
 * Broadcast receiver for the welcome activity that checks the stored user's login state on each
 * broadcast. A logged-in user gets push info posted with both flags true; otherwise the activity's
 * logout handling runs.
 */
final class LoginCheckReceiver extends BroadcastReceiver {
    final WelcomeActivity activity;

    LoginCheckReceiver(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent's content is ignored; only the current User decides which branch runs.
        if (User.getUser(this.activity.getApplicationContext().getApplicationContext()).isLoggedIn()) {
            PushHelper.postPushInfo(this.activity.getApplicationContext(), true, true);
        } else {
            this.activity.onUserLogoutReceiverProcess();
        }
    }
}
