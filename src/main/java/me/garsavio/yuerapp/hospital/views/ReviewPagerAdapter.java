/*
 * Builds the two review pages of the reviews screen: user reviews at position 0 and doctor reviews
 * at 1. Each page is a new HospitalReviewFragment whose arguments carry the review type, the
 * activity's hospital id and its review tags.
 */
package me.garsavio.yuerapp.hospital.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import me.garsavio.yuerapp.hospital.model.ReviewerType;

final class ReviewPagerAdapter extends FragmentStatePagerAdapter {
    final HospitalReviewsActivity activity;

    public ReviewPagerAdapter(HospitalReviewsActivity hospitalReviewsActivity, FragmentManager fm) {
        super(fm);
        this.activity = hospitalReviewsActivity;
    }

    @Override
    public final Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Any position other than 0 or 1 throws, which matches the fixed count of 2.
        switch (position) {
            case 0:
                args.putSerializable("hospital_const.extra_review_type", ReviewerType.user);
                break;
            case 1:
                args.putSerializable("hospital_const.extra_review_type", ReviewerType.doctor);
                break;
            default:
                throw new IllegalArgumentException("Illegal position");
        }
        // The id and tags are read from the activity each time a page is built, so they must be
        // set before the pager first asks for pages.
        args.putString("hospital_const.extra_hospital_id", this.activity.mHospitalId);
        args.putSerializable("hospital_const.extra_review_tags", this.activity.mReviewTags);
        Fragment fragment = new HospitalReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
