package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.view.View;

/**
 * A tapped call time becomes the chosen one.
 */
final class TimeSlotClickListener implements View.OnClickListener {

    final DoctorPhoneAskSelectTimeFragment fragment;

    TimeSlotClickListener(DoctorPhoneAskSelectTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.setSelectedDate(v);
    }
}
