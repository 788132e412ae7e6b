/*
 * Binds ClinicDoctorHomeActivity to its layout and copies bundle extras into its doctor id, name
 * and service type fields. When a key is absent, the field keeps its current value.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ClinicDoctorHomeActivity$$Processor<T extends ClinicDoctorHomeActivity> extends ActivityProcessor<T> {
    public ClinicDoctorHomeActivity$$Processor() {
    }

    protected int layoutResource(T t, Context context) {
        return R.layout.activity_clinic_doctor_home_470;
    }

    protected void parseExtrasInternal(T t, Bundle bundle) {
        // A null bundle leaves all three fields unchanged.
        if(bundle != null) {
            t.mDoctorId = bundle.getString("f4", t.mDoctorId);
            t.mDoctorName = bundle.getString("f5", t.mDoctorName);
            t.mServiceType = bundle.getString("arg_service_type", t.mServiceType);
        }

    }
}
