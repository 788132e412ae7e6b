/*
 * Holds an info channel's details read by ShortNewsRequest2, which sets the image to "" and
 * subscribeNum to 0 when they are absent.
 */
package me.garsavio.model.f.request;

public final class ShortNewsChannelInfo {
    public String channelInfoDigest;
    public int channelInfoId;
    public String channelInfoImage;
    public String channelInfoName;
    public String channelInfoSubType;
    public String channelInfoType;
    public boolean isSubscribed;
    public int subscribeNum;
}
