/*
 * Handler that, for any message, runs the welcome activity's init and then
 * initAppAndOpenGPRSAndWaitSeconds, in that order, before the default handling.
 */
package me.garsavio.yuerapp.home.views;

import android.os.Handler;
import android.os.Message;

final class InitHandler extends Handler {
    final WelcomeActivity activity;

    InitHandler(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        this.activity.init();
        this.activity.initAppAndOpenGPRSAndWaitSeconds();
        super.handleMessage(message);
    }
}
