/*
 * Bundles the channel details and item list parsed by ShortNewsRequest2, and either may be null.
 */
package me.garsavio.model.f.request;

import java.util.ArrayList;

public final class ShortNewsResult {
    public ShortNewsChannelInfo shortNewsChannelInfo;
    public ArrayList<ShortNewsItem> shortNewsList;
}
