package me.garsavio.weibohelper;

/**
 * Told how a Weibo sign-in started by WeiboHelper.login ended.
 */
public interface WeiboLoginCallback {
    void onWeiboLoginFailed();

    void onWeiboLoginReturn(String uid, String accessToken, String nickName);
}
