package me.garsavio.yuerapp.hospital.model;

import java.util.List;

import com.a.a.a.c_2;

public final class HospitalListItem {
    @c_2(a = "address")
    public String address;

    @c_2(a = "good_review_count")
    public int goodReviewCount;

    @c_2(a = "id")
    public String id;

    @c_2(a = "image")
    public String image;

    @c_2(a = "latest_review")
    public String latestReview;

    /**
     * An int here, while HospitalDetail.level is a String.
     */
    @c_2(a = "level")
    public int level;

    @c_2(a = "name")
    public String name;

    @c_2(a = "phone_number")
    public String phoneNumber;

    /**
     * Full ReviewTag objects, whereas HospitalReview.reviewTagStrings holds only strings.
     */
    @c_2(a = "review_tags")
    public List<ReviewTag> reviewTags;
}
