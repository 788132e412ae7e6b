/*
 * Gson model of one hospital row in search results and recommendation lists, carrying a latest
 * review excerpt and per-tag review counts through ReviewTag.
 */
package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HospitalListItem {
    @SerializedName(value = "address")
    public String address;

    @SerializedName(value = "good_review_count")
    public int goodReviewCount;

    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "image")
    public String image;

    @SerializedName(value = "latest_review")
    public String latestReview;

    /**
     * level is an int here, unlike the String level in HospitalDetail, so the value cannot be
     * copied across between the two directly.
     */
    @SerializedName(value = "level")
    public int level;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "phone_number")
    public String phoneNumber;

    @SerializedName(value = "review_tags")
    public List<ReviewTag> reviewTags;
}
