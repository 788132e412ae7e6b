package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.a.a.a.c_2;

public final class HospitalIndex {
    @c_2(a = "hospital_banners")
    public BannerSection hospitalBanners;

    /**
     * Despite its name, this field holds the recommended_hospitals section, a RecommendedSection
     * of list items.
     */
    @c_2(a = "recommended_hospitals")
    public RecommendedSection hospitalReviewsreviews;

    @c_2(a = "tags")
    public List<HospitalCategory> tags;
}
