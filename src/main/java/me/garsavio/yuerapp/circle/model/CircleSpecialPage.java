/*
 * Gson model for a special circle page, holding its name, info, topic count, activity entries,
 * banner images, hot users and follow state.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;
import me.garsavio.yuerapp.global.config.BannerItem;

import java.util.List;

public final class CircleSpecialPage {
    @SerializedName("name")
    public String name;

    @SerializedName("info")
    public String info;

    @SerializedName("topic_count")
    public String topicCount;

    @SerializedName("activities")
    public List<CircleActivityItem> activities;

    /**
     * Unlike CircleDetail.images, the entries here are BannerItem objects rather than plain
     * strings.
     */
    @SerializedName("images")
    public List<BannerItem> images;

    @SerializedName("first_image")
    public String firstImage;

    @SerializedName("hot_users")
    public List<CircleUserSummary> hot_users;

    @SerializedName("id")
    public int id;

    @SerializedName("has_followed")
    public boolean hasFollowed;
}
