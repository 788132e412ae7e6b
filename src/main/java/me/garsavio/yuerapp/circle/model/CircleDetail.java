/*
 * Serializable Gson model for a circle's detail page, holding its name, keywords, images,
 * descriptions, topic count, follow state and a list of hot users as CircleUserSummary. Because
 * those users are Serializable too, the page can be serialized as one object graph.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class CircleDetail implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("keywords")
    public List<String> keywords;

    /**
     * Filled from "big_image" or, when that key is absent, from "image". If both keys appear, Gson
     * keeps whichever it reads last.
     */
    @SerializedName(value = "big_image", alternate = "image")
    public String big_image;

    @SerializedName("first_image")
    public String first_image;

    @SerializedName("images")
    public List<String> images;

    @SerializedName("info")
    public String info;

    @SerializedName("short_info")
    public String short_info;

    @SerializedName("topic_count")
    public String topic_count;

    @SerializedName("hot_users")
    public List<CircleUserSummary> hot_users;

    @SerializedName("url")
    public String url;

    @SerializedName("type")
    public String type;

    @SerializedName("has_followed")
    public boolean has_followed;
}
