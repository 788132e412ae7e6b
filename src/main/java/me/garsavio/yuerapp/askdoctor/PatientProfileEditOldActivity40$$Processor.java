/*
 * Binds the fields of PatientProfileEditOldActivity40 by looking up each view through its resource
 * name. It copies the "z13" extra into the activity's current profile and resolves the layout id
 * by name at run time. ActivityProcessor calls these three hooks for the activity.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.model.consult.PatientInfo;

public class PatientProfileEditOldActivity40$$Processor<T extends PatientProfileEditOldActivity40> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        // Each lookup passes the field's present value as the last argument, so every field is
        // assigned whatever getView returns for that name.
        target.mAgeScrollView = getView(target, "patient_profile_scrollview_age", target.mAgeScrollView);
        target.mAgeTipView = getView(target, "patient_profile_tv_age_tip", target.mAgeTipView);
        target.mAgeView = getView(target, "patient_profile_tv_age", target.mAgeView);
        target.mMaleButton = getView(target, "patient_profile_rb_male", target.mMaleButton);
        target.mFemaleButton = getView(target, "patient_profile_rb_female", target.mFemaleButton);
        target.mNameView = getView(target, "patient_profile_et_name", target.mNameView);
        target.mBirthdayLayout = getView(target, "patient_profile_layout_birthday", target.mBirthdayLayout);
        target.mBirthdayTextView = getView(target, "patient_profile_tv_birthday", target.mBirthdayTextView);
        target.mArrowView = getView(target, "patient_profile_tv_arrow", target.mArrowView);
    }


    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        Bundle extras = bundle;
        // If the extra is absent, the field keeps its value. A null profile is what makes the
        // activity show the "add new patient" form.
        if (extras != null && extras.containsKey("z13")) {
            target.mCurrentProfileInfo = (PatientInfo) extras.get("z13");
        }
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // Resolving by name means a missing layout yields 0 from getIdentifier rather than a
        // compile error.
        return target.getResources().getIdentifier("activity_edit_patient_profile_old", "layout", context.getPackageName());
    }
}
