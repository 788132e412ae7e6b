package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.yuerapp.askdoctor.ClinicClickListener;

/**
 * The chosen clinic is the quick call's; its doctors online are shown.
 */
final class ChooseClinicCallback implements ClinicClickListener {
    final EmergencyCallPublishActivity activity;

    ChooseClinicCallback(EmergencyCallPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickClinic(ClinicInfo2 clinic) {
        activity.mClinicId = clinic.getClinicId();
        activity.mClinicView.setText(clinic.getClinicName());
        activity.updateDoctors();
    }
}
