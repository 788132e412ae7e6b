/*
 * Fills HospitalReviewCreateActivity's annotated members. It supplies the activity layout, binds
 * the three views and the image-grid fragment by resource id, and copies the hospital id and name
 * from the launch extras.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class HospitalReviewCreateActivity$$Processor<T extends HospitalReviewCreateActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity)
    {
        activity.mNameView = getView(activity, R.id.hospital_review_create_tv_name, activity.mNameView);
        activity.mStarsLayout = getView(activity, R.id.hospital_review_create_layout_stars, activity.mStarsLayout);
        activity.mEditText = getView(activity, R.id.hospital_review_create_edit_content, activity.mEditText);
        activity.mImageFragment = getV4Fragment(activity, R.id.hospital_review_create_fragment_images, activity.mImageFragment);
    }

    @Override
    protected int layoutResource(T activity, Context context)
    {
        return R.layout.activity_hospital_review_create;
    }

    @Override
    protected void parseExtrasInternal(T activity, Bundle extras)
    {
        // With no extras, both fields keep their current values. getString also falls back to the
        // current value when a key is missing.
        if(null != extras) {
            activity.mHospitalId = extras.getString("hospital_const.extra_hospital_id", activity.mHospitalId);
            activity.mHospitalName = extras.getString("hospital_const.extra_hospital_name", activity.mHospitalName);
        }
    }
}
