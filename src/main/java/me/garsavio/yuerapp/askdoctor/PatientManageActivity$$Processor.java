package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.model.consult.PatientInfo;

public class PatientManageActivity$$Processor<T extends PatientManageActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        target.mManagePatientView = getView(target, R.id.patient_manage_head_img, target.mManagePatientView);
        target.mPatientList = getView(target, R.id.patient_manage_list, target.mPatientList);
        target.mAddPatientLayout = getView(target, R.id.patient_manage_add_new_patient, target.mAddPatientLayout);
        target.mSelectPatientFinishButton = getView(target, R.id.patient_manage_select_finish, target.mSelectPatientFinishButton);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        if (bundle != null && bundle.containsKey("ask_patient_list")) {
            target.mPatientProfileInfoList = (ArrayList<PatientInfo>) bundle.get("ask_patient_list");
        }
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_patient_manage;
    }
}
