package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.model.consult.PatientInfo;

public class PatientProfileEditActivity$$Processor<T extends PatientProfileEditActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        target.mNameView = getView(target, R.id.patient_profile_et_name, target.mNameView);
        target.mMaleButton = getView(target, R.id.patient_profile_rb_male, target.mMaleButton);
        target.mFemaleButton = getView(target, R.id.patient_profile_rb_female, target.mFemaleButton);
        target.mBirthdayLayout = getView(target, R.id.patient_profile_layout_birthday, target.mBirthdayLayout);
        target.mBirthdayTextView = getView(target, R.id.patient_profile_tv_birthday, target.mBirthdayTextView);
        target.mFinishButton = getView(target, R.id.patient_profile_setting_finish, target.mFinishButton);
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        // Present only when an existing patient is edited.
        if (bundle != null && bundle.containsKey("z13")) {
            target.mEditProfileInfo = (PatientInfo) bundle.get("z13");
        }
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_edit_patient_profile;
    }
}
