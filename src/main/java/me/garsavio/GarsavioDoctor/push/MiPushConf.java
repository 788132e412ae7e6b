package me.garsavio.GarsavioDoctor.push;

/**
 * The app id and app key that an app registers with at Xiaomi push.
 */
public final class MiPushConf {
    private final String mAppId;
    private final String mAppKey;

    public MiPushConf(String appId, String appKey) {
        mAppId = appId;
        mAppKey = appKey;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppKey() {
        return mAppKey;
    }
}
