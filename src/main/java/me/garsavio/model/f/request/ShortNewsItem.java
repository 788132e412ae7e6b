/*
 * One short news entry; ShortNewsRequest2 fills digest and image from fallbacks when they are
 * missing.
 */
package me.garsavio.model.f.request;

public final class ShortNewsItem {
    public String content;
    public String digest;
    public int id;
    public String imageChannelInfo;
    public String rawContent;
}
