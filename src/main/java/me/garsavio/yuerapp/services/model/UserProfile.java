/*
 * User profile parsed from JSON: nickname, portrait, titles, follow state and counts, plus a
 * nested ProficientUserProfile.
 */
package me.garsavio.yuerapp.services.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class UserProfile {

    @SerializedName("id")
    public int id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("portrait")
    public String portrait;

    @SerializedName("titles")
    public List<String> titles;

    @SerializedName("url")
    public String url;

    @SerializedName("background_image")
    public String backgroundImage;

    @SerializedName("has_followed")
    public boolean hasFollowed;

    /**
     * Counts are ints and stay 0 when their keys are missing.
     */
    @SerializedName("followee_count")
    public int followeeCount;

    @SerializedName("follower_count")
    public int followerCount;

    @SerializedName("praise_count")
    public int praiseCount;

    @SerializedName("topic_count")
    public int topicCount;

    /**
     * Null when the proficient_user_profile key is absent or null.
     */
    @SerializedName("proficient_user_profile")
    public ProficientUserProfile proficientUserProfile;

}
