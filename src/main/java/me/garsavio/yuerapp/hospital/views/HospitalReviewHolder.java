/*
 * Shows one review in a list row: the reviewer's portrait, name and date, an optional doctor title
 * and hospital, tag chips, summary text and an image grid. getViewLayout names the row layout.
 * setData refills every view on each call, resetting whatever an earlier review left on the same
 * holder.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.FlowLayout;
import me.garsavio.yuerapp.hospital.model.HospitalReview;

public class HospitalReviewHolder extends G7ViewHolder<HospitalReview> {

    @ViewBinding(id = R.id.hospital_review_iv_portrait)
    protected RoundedImageView mPortraitView;

    @ViewBinding(id = R.id.hospital_review_tv_name)
    protected TextView mNameView;

    @ViewBinding(id = R.id.hospital_review_tv_date)
    protected TextView mDateView;

    @ViewBinding(id = R.id.hospital_review_tv_doctor_title)
    protected TextView mDoctorTitleView;

    @ViewBinding(id = R.id.hospital_review_tv_hospital)
    protected TextView mHospitalView;

    @ViewBinding(id = R.id.hospital_review_layout_tags)
    protected FlowLayout mTagsLayout;

    @ViewBinding(id = R.id.hospital_review_tv_content)
    protected TextView mContentView;

    @ViewBinding(id = R.id.hospital_review_grid_view)
    protected GridView mGridView;

    @Override
    public int getViewLayout(HospitalReview review) {
        return R.layout.item_hospital_review;
    }

    @Override
    protected void setData(Context context, HospitalReview review) {
        mPortraitView.setImageURL(review.reviewer.portrait, context);
        mNameView.setText(review.reviewer.nickname);
        mDateView.setText(review.getCreatedDate());

        // The title and hospital lines appear only when the reviewer has a non-empty value.
        // Otherwise they are set to GONE and take no space.
        if (!TextUtils.isEmpty(review.reviewer.title)) {
            mDoctorTitleView.setVisibility(View.VISIBLE);
            mDoctorTitleView.setText(review.reviewer.title);
        } else {
            mDoctorTitleView.setVisibility(View.GONE);
        }
        mDoctorTitleView.setText(review.reviewer.title);

        if (!TextUtils.isEmpty(review.reviewer.hospital)) {
            mHospitalView.setVisibility(View.VISIBLE);
            mHospitalView.setText(review.reviewer.hospital);
        } else {
            mHospitalView.setVisibility(View.GONE);
        }

        // Clearing first keeps chips from an earlier review out of the reused layout. Each chip is
        // inflated into mTagsLayout and then found as its last child.
        mTagsLayout.removeAllViews();
        for (String tag : review.reviewTagStrings) {
            LayoutInflater.from(context).inflate(R.layout.hospital_review_tag, mTagsLayout);
            ((TextView) mTagsLayout.getChildAt(mTagsLayout.getChildCount() - 1)).setText(tag);
        }

        mContentView.setText(review.contentSummary);
        // review.images must be non-null. With no images, the adapter is cleared and the grid
        // hidden, so a reused row shows none of a previous review's images.
        if (!review.images.isEmpty()) {
            mGridView.setAdapter(new ReviewImageAdapter(this, context, review.images));
            mGridView.setOnItemClickListener(new ReviewImageClickListener(this, context, review));
            mGridView.setVisibility(View.VISIBLE);
        } else {
            mGridView.setAdapter(null);
            mGridView.setVisibility(View.GONE);
        }
    }
}
