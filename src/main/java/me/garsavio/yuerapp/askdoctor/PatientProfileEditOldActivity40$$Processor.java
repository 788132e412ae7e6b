package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.widget.widget.AgeHorizontalScrollView;

public class PatientProfileEditOldActivity40$$Processor<T extends PatientProfileEditOldActivity40> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T obj) {
        obj.mAgeScrollView = getView(obj, "patient_profile_scrollview_age", obj.mAgeScrollView);
        obj.mAgeTipView = getView(obj, "patient_profile_tv_age_tip", obj.mAgeTipView);
        obj.mAgeView = getView(obj, "patient_profile_tv_age", obj.mAgeView);
        obj.mMaleButton = getView(obj, "patient_profile_rb_male", obj.mMaleButton);
        obj.mFemaleButton = getView(obj, "patient_profile_rb_female", obj.mFemaleButton);
        obj.mNameView = getView(obj, "patient_profile_et_name", obj.mNameView);
        obj.mBirthdayLayout = getView(obj, "patient_profile_layout_birthday", obj.mBirthdayLayout);
        obj.mBirthdayTextView = getView(obj, "patient_profile_tv_birthday", obj.mBirthdayTextView);
        obj.mArrowView = getView(obj, "patient_profile_tv_arrow", obj.mArrowView);
    }


    @Override
    protected void parseExtrasInternal(T obj, Bundle bundle) {
        Bundle bundle2 = bundle;
        // The field is assigned only when "z13" is present. Otherwise it stays null and the screen
        // runs in add mode.
        if (bundle2 != null && bundle2.containsKey("z13")) {
            obj.mCurrentProfileInfo = (PatientInfo) bundle2.get("z13");
        }
    }

    @Override
    protected int layoutResource(T obj, Context context) {
        // The layout is resolved by name at runtime; getIdentifier returns 0 if no such layout
        // exists.
        return obj.getResources().getIdentifier("activity_edit_patient_profile_old", "layout", context.getPackageName());
    }
}
