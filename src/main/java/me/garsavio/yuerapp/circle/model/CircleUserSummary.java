/*
 * Serializable user summary used in the hot user lists of CircleDetail and CircleSpecialPage.
 * Unlike CircleUser, the id and every count are Strings, so callers must parse them before doing
 * arithmetic. has_followed is a primitive boolean, so an absent key reads as false.
 */
package me.garsavio.yuerapp.circle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CircleUserSummary implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("portrait")
    public String portrait;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("background")
    public String background;

    @SerializedName("titles")
    public List<String> titles;

    @SerializedName("praise_count")
    public String praise_count;

    @SerializedName("topic_count")
    public String topic_count;

    @SerializedName("follower_count")
    public String follower_count;

    @SerializedName("followee_count")
    public String followee_count;

    @SerializedName("url")
    public String url;

    @SerializedName("has_followed")
    public boolean has_followed;
}
