/*
 * Gson model for the circle home screen, grouping the banners, hot topics, hot tags and top
 * messages parsed from one response.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;
import me.garsavio.yuerapp.global.config.BannerItem;

import java.util.List;

public final class CircleHomeData {
    @SerializedName("banners")
    public List<BannerItem> bannerList;

    @SerializedName("hot_topics")
    public List<CircleTopic> hotTopics;

    @SerializedName("hot_tags")
    public List<CircleTag> hotTags;

    /**
     * The JSON key "banners_list" fills the message list, which is separate from "banners" and
     * bannerList.
     */
    @SerializedName("banners_list")
    public List<CircleMessage> topMessages;
}
