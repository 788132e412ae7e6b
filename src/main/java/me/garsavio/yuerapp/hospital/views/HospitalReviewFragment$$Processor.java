/*
 * Copies the hospital id, reviewer type and review tag list from the launch extras into
 * HospitalReviewFragment. Each field keeps its current value when its key is missing or when there
 * are no extras.
 */
package me.garsavio.yuerapp.hospital.views;

import android.os.Bundle;

import java.util.ArrayList;

import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.hospital.model.ReviewTag;
import me.garsavio.yuerapp.hospital.model.ReviewerType;

public class HospitalReviewFragment$$Processor<T extends HospitalReviewFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void parseExtrasInternal(T fragment, Bundle extras) {
        if (null != extras) {
            fragment.mHospitalId = extras.getString("hospital_const.extra_hospital_id", fragment.mHospitalId);
            // Only the key's presence is checked, so a key mapped to null sets the field to null.
            fragment.mReviewType = extras.containsKey("hospital_const.extra_review_type") ? (ReviewerType) extras.get("hospital_const.extra_review_type") : fragment.mReviewType;
            fragment.mReviewTags = extras.containsKey("hospital_const.extra_review_tags") ? (ArrayList<ReviewTag>) extras.get("hospital_const.extra_review_tags") : fragment.mReviewTags;
        }
    }
}
