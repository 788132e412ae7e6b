// Stand-in for the QQ connect SDK: the app id and the signed-in user's token and open id.
package com.tencent.tauth;

public class QQToken {
    final String appId;
    String accessToken;
    long expiresAt;
    String openId;

    QQToken(String appId) {
        this.appId = appId;
    }
}
