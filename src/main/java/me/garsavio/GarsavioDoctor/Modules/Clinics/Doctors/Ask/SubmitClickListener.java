package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.view.View;

/**
 * Submits the question with its first picture, once it has text and the patient's age.
 */
final class SubmitClickListener implements View.OnClickListener {
    final StartDoctorAskActivity activity;

    SubmitClickListener(StartDoctorAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmit();
    }
}
