/*
 * Gson model of one hospital in a banner section; HospitalAdsFragment and HospitalAdsViewHolder
 * use bigImage for the first entry and image for the second and third.
 */
package me.garsavio.yuerapp.hospital.model;

import com.google.gson.annotations.SerializedName;

public final class HospitalSummary {
    @SerializedName(value = "big_image")
    public String bigImage;

    @SerializedName(value = "characteristics")
    public HospitalCharacteristics characteristics;

    @SerializedName(value = "good_reviews_count")
    public int goodReviewsCount;

    @SerializedName(value = "hospital_id")
    public int hospitalId;

    @SerializedName(value = "hospital_name")
    public String hospitalName;

    @SerializedName(value = "image")
    public String image;

    @SerializedName(value = "url")
    public String url;
}
