package me.garsavio.yuerapp.hospital.model;

import com.a.a.a.c_2;

public final class HospitalSummary {
    /**
     * The ad views use bigImage only for the first hospital of a BannerSection and image for the
     * second and third.
     */
    @c_2(a = "big_image")
    public String bigImage;

    @c_2(a = "characteristics")
    public HospitalCharacteristics characteristics;

    @c_2(a = "good_reviews_count")
    public int goodReviewsCount;

    @c_2(a = "hospital_id")
    public int hospitalId;

    @c_2(a = "hospital_name")
    public String hospitalName;

    @c_2(a = "image")
    public String image;

    @c_2(a = "url")
    public String url;
}
