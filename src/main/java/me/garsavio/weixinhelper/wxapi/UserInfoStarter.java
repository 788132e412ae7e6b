/*
 * Runs on the activity's handler thread once the token step has succeeded. It starts the profile
 * request with the open id, the token and the original auth state.
 */
package me.garsavio.weixinhelper.wxapi;

final class UserInfoStarter implements Runnable {
    final AccessTokenTask tokenTask;
    final String openId;
    final String accessToken;

    UserInfoStarter(AccessTokenTask task, String openId, String accessToken) {
        tokenTask = task;
        this.openId = openId;
        this.accessToken = accessToken;
    }
    
    @Override
    public final void run() {
        tokenTask.activity.getWXUserInfo(openId, accessToken, tokenTask.state);
    }
}
