package me.garsavio.yuerapp.global;

import android.content.Context;

import me.garsavio.model.account.User;
import me.garsavio.model.push.PushHelper;

/**
 * Sends this device's push client to the server when the main screen opens, once per app
 * version (log-in and log-out send it again themselves). It is active while a user is logged in.
 */
final class DeviceInfoHelper {

    private DeviceInfoHelper() {
    }

    static void sendDeviceInfo(Context context) {
        PushHelper.postPushInfo(context, false, User.getUser(context.getApplicationContext()).isLoggedIn());
    }
}
