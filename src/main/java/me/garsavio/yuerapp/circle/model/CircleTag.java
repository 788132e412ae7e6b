/*
 * Circle tag model read by Gson and, through the JsonModel base and PrefBinding annotations, bound
 * to preference keys. For every field the preference key matches the JSON key, so indexImage is
 * stored under "first_image" in both.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

import java.io.Serializable;
import java.util.List;

public final class CircleTag extends JsonModel implements Serializable {
    @SerializedName("id")
    @PrefBinding(key = "id")
    public int id;

    @SerializedName("info")
    @PrefBinding(key = "info")
    public String info;

    @SerializedName("images")
    @PrefBinding(key = "images")
    public List<String> images;

    @SerializedName("url")
    @PrefBinding(key = "url")
    public String url;

    @SerializedName("name")
    @PrefBinding(key = "name")
    public String name;

    @SerializedName("keywords")
    @PrefBinding(key = "keywords")
    public List<String> keywords;

    /**
     * An int here, while CircleDetail keeps topic_count as a String, so the same JSON value is
     * typed differently in the two models.
     */
    @SerializedName("topic_count")
    @PrefBinding(key = "topic_count")
    public int topicCount;

    @SerializedName("first_image")
    @PrefBinding(key = "first_image")
    public String indexImage;

    @SerializedName(value = "has_followed")
    @PrefBinding(key = "has_followed")
    public boolean hasFollowed;
}
