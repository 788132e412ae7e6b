/*
 * Posted to the activity's handler when the token request returns no body. It reports login
 * failure with the generic user-info message, which also closes the activity.
 */
package me.garsavio.weixinhelper.wxapi;

import android.content.res.Resources;

import me.garsavio.GarsavioYuer.R;

final class EmptyTokenResponseFailure implements Runnable {
    final AccessTokenTask tokenTask;

    EmptyTokenResponseFailure(AccessTokenTask task) {
        tokenTask = task;
    }
    
    @Override
    public final void run() {
        Resources resources = tokenTask.activity.getResources();
        tokenTask.activity.onLoginFailed(resources.getString(R.string.get_wechat_userinfo_failed));
    }
}
