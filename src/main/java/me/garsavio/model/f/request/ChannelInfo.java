/*
 * Plain mutable holder for one channel entry, filled field by field from the channel list JSON by
 * ChannelListRequest2.
 */
package me.garsavio.model.f.request;

public final class ChannelInfo {
    public int id;
    public String name;
    public String newsTitle;
    public String imageUrl;
    public boolean isSubscribed;
    public int subscribeNum;
    public boolean hasNew;
    public boolean recommend;
    public String channelType;
}
