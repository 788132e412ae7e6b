/*
 * Full user profile read by Gson and, through JsonModel and PrefBinding, bound to preference keys.
 * Only some fields carry PrefBinding: titles, followee_count and url are parsed from JSON but have
 * no preference key, so they are not bound to preferences.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

import java.io.Serializable;
import java.util.List;

public final class CircleUser extends JsonModel implements Serializable {
    @SerializedName("id")
    @PrefBinding(key = "id")
    public int id;

    @SerializedName("portrait")
    @PrefBinding(key = "portrait")
    public String portrait;

    @SerializedName("nickname")
    @PrefBinding(key = "nickname")
    public String nickname;

    @SerializedName("titles")
    public List<String> titles;

    /**
     * The counts are ints here, while CircleUserSummary keeps the same counts as Strings.
     */
    @SerializedName("follower_count")
    @PrefBinding(key = "follower_count")
    public int followerCount;

    @SerializedName("followee_count")
    public int followeeCount;

    @SerializedName("praise_count")
    @PrefBinding(key = "praise_count")
    public int praiseCount;

    @SerializedName("url")
    public String url;

    @SerializedName("topic_count")
    @PrefBinding(key = "topic_count")
    public int topicCount;

    @SerializedName("has_followed")
    @PrefBinding(key = "has_followed")
    public boolean hasFollowed;
}
