package me.garsavio.yuerapp.hospital.model;

import java.util.ArrayList;

import com.a.a.a.c_2;
import me.garsavio.yuerapp.global.config.BannerItem;

public final class HospitalDetail {
    @c_2(a = "address")
    public String address;

    @c_2(a = "brief")
    public String brief;

    @c_2(a = "characteristics")
    public ArrayList<String> characteristics;

    @c_2(a = "first_image")
    public String firstImage;

    @c_2(a = "good_review_count")
    public int goodReviewCount;

    /**
     * id is a String here but hospitalId is an int in HospitalSummary.
     */
    @c_2(a = "id")
    public String id;

    @c_2(a = "images")
    public ArrayList<BannerItem> images;

    @c_2(a = "is_yuer_authenticated")
    public boolean isYuerAuth;

    /**
     * level is a String here but an int in HospitalListItem.
     */
    @c_2(a = "level")
    public String level;

    @c_2(a = "name")
    public String name;

    @c_2(a = "phone_number")
    public String phoneNumber;

    @c_2(a = "recommended_hospitals")
    public ArrayList<HospitalListItem> recommendedHospitals;

    /**
     * The review lists and reviewTags start as empty lists. characteristics, images and
     * recommendedHospitals have no default and start null.
     */
    @c_2(a = "user_reviews")
    public ArrayList<HospitalReview> userReviews = new ArrayList<HospitalReview>();

    @c_2(a = "doctor_reviews")
    public ArrayList<HospitalReview> doctorReviews = new ArrayList<HospitalReview>();

    @c_2(a = "review_tags")
    public ArrayList<ReviewTag> reviewTags = new ArrayList<ReviewTag>(0);
}
