package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

/**
 * Told how a Weibo share ended.
 */
public interface WeiboShareCallback {
    void onWeiboShareOK();

    void onWeiboShareFailed(String error);
}
