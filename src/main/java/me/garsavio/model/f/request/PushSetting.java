/*
 * Holds the three push opt-in flags that PushSettingRequest fills from the reply.
 */
package me.garsavio.model.f.request;

public final class PushSetting {
    public boolean isRevDocPush;
    public boolean isRevNewsPush;
    public boolean isRevOrderPush;
}
