/*
 * GET request listing a hospital's reviews as HospitalReview items, filtered by tag and reviewer
 * type.
 */
package me.garsavio.yuerapp.hospital.request;

import com.android.volley.Request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.hospital.model.HospitalReview;
import me.garsavio.yuerapp.hospital.model.ReviewerType;

public final class ReviewListRequest extends ApiRequest<ArrayList<HospitalReview>> {
    public ReviewListRequest() {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/hospital/reviews/list/");
    }

    public final ReviewListRequest setParams(String hospitalId, String reviewTag, ReviewerType reviewerType) {
        // Arguments alternate key and value; reviewerType is passed as the enum itself, whose
        // constant names are user and doctor.
        addParams("hospital_id", hospitalId, "review_tag", reviewTag, "reviewer_type", reviewerType);
        return this;
    }
}
