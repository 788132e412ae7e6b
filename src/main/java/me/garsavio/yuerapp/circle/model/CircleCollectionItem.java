/*
 * Serializable Gson model for one collected item, holding its id, title, description, type, link,
 * images, counts, collect time and list of CircleItemTag entries. Every nested type is
 * Serializable as well, so the whole item can be passed with Java serialization.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CircleCollectionItem implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName(value = "desc")
    public String desc;

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;

    @SerializedName("image")
    public String image;

    @SerializedName("icon_name")
    public String icon_name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("click_count")
    public int click_count;

    @SerializedName("collect_time")
    public String collectTime;

    @SerializedName("collect_count")
    public int collect_count;

    @SerializedName("tags")
    public List<CircleItemTag> tags;

    @SerializedName("created_time")
    public String created_time;

    @SerializedName("title")
    public String title;

    /**
     * Has no SerializedName and starts false on each new instance, unlike the other fields, which
     * each mirror a JSON key.
     */
    public boolean isMoreTagsShown = false;
}
