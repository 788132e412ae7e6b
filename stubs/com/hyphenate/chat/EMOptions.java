// Stand-in for the Hyphenate chat SDK: start-up options handed to EaseUI.init.
package com.hyphenate.chat;

public class EMOptions {
    boolean autoLogin = true;
    String miPushAppId;
    String miPushAppKey;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setMipushConfig(String appId, String appKey) {
        this.miPushAppId = appId;
        this.miPushAppKey = appKey;
    }
}
