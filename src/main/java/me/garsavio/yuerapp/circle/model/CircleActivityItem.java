/*
 * Gson model holding one activity entry's title and link, read from the JSON keys "title" and
 * "url".
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

/**
 * A circle message from activities.
 */
public final class CircleActivityItem {
    @SerializedName("title")
    public String title;

    @SerializedName("url")
    public String url;
}
