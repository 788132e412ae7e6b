package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.model.consult.PatientInfo;

public class PatientProfileEditActivity$$Processor<T extends PatientProfileEditActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T obj) {
        obj.mNameView = getView(obj, R.id.patient_profile_et_name, obj.mNameView);
        obj.mMaleButton = getView(obj, R.id.patient_profile_rb_male, obj.mMaleButton);
        obj.mFemaleButton = getView(obj, R.id.patient_profile_rb_female, obj.mFemaleButton);
        obj.mBirthdayLayout = getView(obj, R.id.patient_profile_layout_birthday, obj.mBirthdayLayout);
        obj.mBirthdayTextView = getView(obj, R.id.patient_profile_tv_birthday, obj.mBirthdayTextView);
        obj.mFinishButton = getView(obj, R.id.patient_profile_setting_finish, obj.mFinishButton);
    }

    @Override
    protected void parseExtrasInternal(T obj, Bundle bundle) {
        // Present only when an existing patient is edited.
        if (bundle != null && bundle.containsKey("z13")) {
            obj.mEditProfileInfo = (PatientInfo) bundle.get("z13");
        }
    }

    @Override
    protected int layoutResource(T obj, Context context) {
        return R.layout.activity_edit_patient_profile;
    }
}
