package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors;

import me.garsavio.model.c.doctor.DoctorProfile;

import android.os.Bundle;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_clinic_doctor_home_470")
@URLRegister(url = "garsavio://clinic/doctor/")
public class ClinicDoctorHomeActivity extends CYSupportActivity {
    @IntentArgs(key = "f4")
    protected String mDoctorId;
    @IntentArgs(key = "f5")
    protected String mDoctorName;
    @IntentArgs(key = "z13")
    protected DoctorProfile mDoctorDetail;

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);

        // The fragment is declared in the layout, so it exists once super.onContinueCreate has set
        // the content view.
        ClinicDoctorHomeFragment frag = (ClinicDoctorHomeFragment) getSupportFragmentManager()
                .findFragmentById(IdRes.doctor_home_fragment);
        frag.setDoctorId(mDoctorId);
        frag.setDoctorName(mDoctorName);
        // A detail passed in the intent lets the fragment render in onResume without fetching;
        // null makes it load.
        frag.mDoctorDetail = mDoctorDetail;
    }
}
