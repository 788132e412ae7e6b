/*
 * Posted from the profile worker when the reply carries a nonzero error code or cannot be parsed.
 * It reports login failure on the handler's thread.
 */
package me.garsavio.weixinhelper.wxapi;

import android.content.res.Resources;

import me.garsavio.GarsavioYuer.R;

final class UserInfoFailure implements Runnable {
    final UserInfoTask userInfoTask;

    UserInfoFailure(UserInfoTask task) {
        userInfoTask = task;
    }

    @Override
    public final void run() {
        Resources resources = userInfoTask.activity.getResources();
        userInfoTask.activity.onLoginFailed(resources.getString(R.string.get_wechat_userinfo_failed));
    }
}
