/*
 * Supplies HospitalDetailActivity's layout id, reads its hospital id from the launch extras, wires
 * three click targets and fills its view fields. Each id and key here matches an annotation on the
 * activity: the layout in @ContentView, the extra key in @IntentArgs, the click ids in
 * @ClickResponder and the field ids in @ViewBinding. Renaming one side alone breaks the link. It
 * writes the activity's protected fields directly, which works only because both classes share a
 * package.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class HospitalDetailActivity$$Processor<T extends HospitalDetailActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_hospital_detail;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        if(bundle != null) {
            // Bundle.getString with a default returns the field's current value when the key is
            // missing, so an absent extra leaves mHospitalId as it was rather than clearing it. A
            // null bundle skips the read entirely.
            target.mHospitalId = bundle.getString("hospital_const.extra_hospital_id", target.mHospitalId);
        }

    }

    @Override
    protected void bindViewsInternal(T target) {
        // Click targets pass null as the fallback and get a listener only when a view comes back,
        // so a layout without one of these ids gets no listener instead of failing. Each listener
        // receives this processor and the target activity.
        View view = this.getView(target, R.id.hospital_detail_tv_all_reviews, null);
        if(view != null) {
            view.setOnClickListener(new AllReviewsClickListener(this, target));
        }

        View briefView = this.getView(target, R.id.hospital_detail_tv_brief, null);
        if(briefView != null) {
            briefView.setOnClickListener(new BriefClickListener(this, target));
        }

        View reviewEntryView = this.getView(target, R.id.hospital_detail_tv_review_entry, null);
        if(reviewEntryView != null) {
            reviewEntryView.setOnClickListener(new ReviewEntryClickListener(this, target));
        }

        // Field bindings pass the field's current value as the third argument, so whatever the
        // field already holds is handed to the lookup along with the id.
        target.mBannerFragment = this.getV4Fragment(target, R.id.hospital_detail_fragment_banner, target.mBannerFragment);
        target.mYuerAuthView = this.getView(target, R.id.hospital_detail_tv_yuer_auth, target.mYuerAuthView);
        target.mLevelView = this.getView(target, R.id.hospital_detail_tv_level, target.mLevelView);
        target.mTesheFuwu = this.getView(target, R.id.teshefuwu_items, target.mTesheFuwu);
        target.mTesheFuwuRL = this.getView(target, R.id.teshefuwu_rl, target.mTesheFuwuRL);
        target.mGoodReviewLayout = this.getView(target, R.id.hospital_detail_layout_good_review, target.mGoodReviewLayout);
        target.mGoodReviewCountLayout = this.getView(target, R.id.hospital_detail_layout_good_review_count, target.mGoodReviewCountLayout);
        target.mGoodReviewCountView = this.getView(target, R.id.hospital_detail_tv_good_review_count, target.mGoodReviewCountView);
        target.mReviewTagsLayout = this.getView(target, R.id.hospital_detail_layout_review_tags, target.mReviewTagsLayout);
        target.mReviewsLayout = this.getView(target, R.id.hospital_detail_layout_reviews, target.mReviewsLayout);
        target.mReviewsTab = this.getView(target, R.id.hospital_detail_layout_reviews_tab, target.mReviewsTab);
        target.mReviewContainerLayout = this.getView(target, R.id.hospital_detail_layout_review_container, target.mReviewContainerLayout);
        target.mAddressView = this.getView(target, R.id.hospital_detail_tv_address, target.mAddressView);
        target.mPhoneView = this.getView(target, R.id.hospital_detail_iv_phone, target.mPhoneView);
        target.mRecommendedHospitalLayout = this.getView(target, R.id.hospital_detail_layout_recommended_hospitals, target.mRecommendedHospitalLayout);
    }
}
