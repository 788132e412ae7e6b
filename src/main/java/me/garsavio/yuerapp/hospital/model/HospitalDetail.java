/*
 * Gson model of one hospital's detail response, as returned by HospitalDetailRequest: contact
 * data, images, characteristics, reviews split by reviewer, tag counts and recommended hospitals
 * that reuse HospitalListItem.
 */
package me.garsavio.yuerapp.hospital.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import me.garsavio.yuerapp.global.config.BannerItem;

public final class HospitalDetail {
    @SerializedName(value = "address")
    public String address;

    @SerializedName(value = "brief")
    public String brief;

    @SerializedName(value = "characteristics")
    public ArrayList<String> characteristics;

    @SerializedName(value = "first_image")
    public String firstImage;

    @SerializedName(value = "good_review_count")
    public int goodReviewCount;

    /**
     * id is a String here, while HospitalSummary uses an int hospitalId.
     */
    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "images")
    public ArrayList<BannerItem> images;

    @SerializedName(value = "is_yuer_authenticated")
    public boolean isYuerAuth;

    /**
     * level is a String here but an int in HospitalListItem and ReviewTag.
     */
    @SerializedName(value = "level")
    public String level;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "phone_number")
    public String phoneNumber;

    @SerializedName(value = "recommended_hospitals")
    public ArrayList<HospitalListItem> recommendedHospitals;

    /**
     * The three review lists start empty, so when the response omits these keys callers iterate an
     * empty list instead of null; the other list fields start null.
     */
    @SerializedName(value = "user_reviews")
    public ArrayList<HospitalReview> userReviews = new ArrayList<HospitalReview>();

    @SerializedName(value = "doctor_reviews")
    public ArrayList<HospitalReview> doctorReviews = new ArrayList<HospitalReview>();

    @SerializedName(value = "review_tags")
    public ArrayList<ReviewTag> reviewTags = new ArrayList<ReviewTag>(0);
}
