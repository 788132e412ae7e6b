/*
 * One short news item with its channel id and channel image.
 */
package me.garsavio.model.f.request;

public final class ShortNews {
    public int id, channelInfoId;
    public String content, rawContent, imageChannelInfo;
}
