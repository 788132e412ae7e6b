package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;

/**
 * The doctor's header opens the doctor's home page.
 */
final class DocInfoClickListener implements View.OnClickListener {
    final FamilyDocHomeFragment fragment;

    DocInfoClickListener(FamilyDocHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment, ClinicDoctorHomeActivity.class, "f4", fragment.mDoctorDetail.mDoctorId,
                "f5", fragment.mDoctorDetail.mDoctorName);
    }
}
