/*
 * Connects ClinicDoctorHomeFragment to its layout, its arguments and its views by string id,
 * following the annotations on that fragment. layoutResource returns the same layout that
 * @ContentView names. parseExtrasInternal copies the "f4" and "f5" arguments into mDoctorId and
 * mDoctorName. bindViewsInternal attaches one listener for each @ClickResponder id and assigns
 * each @ViewBinding field. The id strings here and the fragment's field names and annotation ids
 * must be changed together.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class ClinicDoctorHomeFragment$$Processor<T extends ClinicDoctorHomeFragment> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_clinic_doctor_home;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        // A null bundle leaves both fields as they are. A missing key also keeps the current
        // value, so an id set earlier through setDoctorId survives when the bundle has no "f4".
        if (extras != null) {
            target.mDoctorId = extras.getString("f4", target.mDoctorId);
            target.mDoctorName = extras.getString("f5", target.mDoctorName);
        }
    }

    @Override
    protected void bindViewsInternal(T target, View contentView) {
        // Each lookup finds a view by its id name. When it returns null the listener is skipped,
        // so a layout that lacks that view still binds. Every listener is built with this
        // processor and the target.
        View sourceView = getView(contentView, "clinic_doc_home_ll_topic_layout", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new ClinicTopicsClickListener(this, target));
        }
        sourceView = getView(contentView, "doc_service_layout_problem", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new ProblemServiceClickListener(this, target));
        }
        sourceView = getView(contentView, "doc_service_layout_phone", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new PhoneServiceClickListener(this, target));
        }
        sourceView = getView(contentView, "doc_service_layout_personal", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new PersonalServiceClickListener(this, target));
        }
        sourceView = getView(contentView, "doc_service_layout_hospital_guide", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new HospitalGuideServiceClickListener(this, target));
        }
        sourceView = getView(contentView, "doc_service_layout_add_reg", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new AddRegServiceClickListener(this, target));
        }
        // The same view is a click target here and is also bound into mDocAssessListLayout below.
        sourceView = getView(contentView, "clinic_doc_home_assess_layout", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new ViewRateClickListener(this, target));
        }
        sourceView = getView(contentView, "doctor_home_textview_thanks", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new ThanksClickListener(this, target));
        }
        sourceView = getView(contentView, "clinic_doc_home_thank_layout", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new ThankListClickListener(this, target));
        }
        sourceView = getView(contentView, "clinic_doctor_home_tv_detail", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new IntroClickListener(this, target));
        }
        sourceView = getView(contentView, "doctor_home_button_follow", null);
        if (sourceView != null) {
            sourceView.setOnClickListener(new FollowClickListener(this, target));
        }
        // The fields are assigned after the listeners, and each lookup is passed the field's
        // current value as its third argument. The fragment's loadViews, tag and back-press code
        // call methods on these fields, so binding has to finish before any of them runs.
        target.mAvatarView = getView(contentView, "doctor_home_webimageview_avatar", target.mAvatarView);
        target.mDocNameView = getView(contentView, "doctor_home_textview_name", target.mDocNameView);
        target.mDocTitleView = getView(contentView, "doctor_home_textview_title", target.mDocTitleView);
        target.mHospitalView = getView(contentView, "doctor_home_textview_hospital", target.mHospitalView);
        target.mTVGoodAt = getView(contentView, "clinic_doctor_home_tv_intro", target.mTVGoodAt);
        target.mAssessListLayout = getView(contentView, "clinic_home_assess_layout", target.mAssessListLayout);
        target.mDocAssessListLayout = getView(contentView, "clinic_doc_home_assess_layout", target.mDocAssessListLayout);
        target.mAssessTitleView = getView(contentView, "clinic_doc_home_assess_tv_detail", target.mAssessTitleView);
        target.mLLTag = getView(contentView, "doc_home_tag_ll", target.mLLTag);
        target.mLLGoodAt = getView(contentView, "doc_home_tag_ll_goodat", target.mLLGoodAt);
        target.mAfllGoodAt = getView(contentView, "doc_home_tag_afll_goodat", target.mAfllGoodAt);
        target.mLLAssess = getView(contentView, "doc_home_tag_ll_assess", target.mLLAssess);
        target.mAfllAssess = getView(contentView, "doc_home_tag_afll_assess", target.mAfllAssess);
        target.mRLPurchase = getView(contentView, "doctor_home_rl_purchase", target.mRLPurchase);
    }
}
