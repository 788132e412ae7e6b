package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.view.View;

import me.garsavio.model.c.doctor.DoctorProfile;

/**
 * A doctor who answered is chosen for the call.
 */
final class DoctorClickListener implements View.OnClickListener {
    final EmergencyCallWaitingActivity activity;
    final DoctorProfile doctor;

    DoctorClickListener(EmergencyCallWaitingActivity activity, DoctorProfile doctor) {
        this.activity = activity;
        this.doctor = doctor;
    }

    @Override
    public void onClick(View v) {
        activity.onChooseDoctor(doctor);
    }
}
