package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.model.consult.PatientInfo;

public class PatientManageActivity$$Processor<T extends PatientManageActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T obj) {
        obj.mManagePatientView = getView(obj, R.id.patient_manage_head_img, obj.mManagePatientView);
        obj.mPatientList = getView(obj, R.id.patient_manage_list, obj.mPatientList);
        obj.mAddPatientLayout = getView(obj, R.id.patient_manage_add_new_patient, obj.mAddPatientLayout);
        obj.mSelectPatientFinishButton = getView(obj, R.id.patient_manage_select_finish, obj.mSelectPatientFinishButton);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void parseExtrasInternal(T obj, Bundle bundle) {
        if (bundle != null && bundle.containsKey("ask_patient_list")) {
            obj.mPatientProfileInfoList = (ArrayList<PatientInfo>) bundle.get("ask_patient_list");
        }
    }

    @Override
    protected int layoutResource(T obj, Context context) {
        return R.layout.activity_patient_manage;
    }
}
