package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A bought family doctor is booked for a phone call.
 */
final class PhoneAskClickListener implements View.OnClickListener {
    final FamilyDocHomeFragment fragment;

    PhoneAskClickListener(FamilyDocHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment, FamilyDoctorStartPhoneAskActivity.class, "f4", fragment.mDoctorDetail.mDoctorId,
                "f5", fragment.mDoctorDetail.mDoctorName);
    }
}
