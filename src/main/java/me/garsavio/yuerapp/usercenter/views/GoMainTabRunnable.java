/*
 * Opens the main tab activity from the status-selection activity when run, for example as a posted
 * or delayed task.
 */
package me.garsavio.yuerapp.usercenter.views;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.global.MainTabActivity;

final class GoMainTabRunnable implements Runnable {
    private final UserStatusSelectActivity activity;

    GoMainTabRunnable(UserStatusSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new IntentEx(activity, MainTabActivity.class).startActivity(activity);
    }
}
