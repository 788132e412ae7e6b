package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;

/**
 * The doctor's header opens the doctor's home page.
 */
final class DoctorDetailClickListener implements View.OnClickListener {
    final ClinicDoctorAskActivity activity;

    DoctorDetailClickListener(ClinicDoctorAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity, ClinicDoctorHomeActivity.class, "f4", activity.mDoctorId, "f5", activity.mDoctorName);
    }
}
