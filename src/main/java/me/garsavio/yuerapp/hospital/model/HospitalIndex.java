/*
 * Gson model of the index response fetched by HospitalIndexRequest: a banner section, a
 * recommended section of list items, and the category tags.
 */
package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HospitalIndex {
    @SerializedName(value = "hospital_banners")
    public BannerSection hospitalBanners;

    @SerializedName(value = "recommended_hospitals")
    public RecommendedSection hospitalReviewsreviews;

    @SerializedName(value = "tags")
    public List<HospitalCategory> tags;
}
