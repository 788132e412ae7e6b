package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The loaded doctor is shown, or the loading view's error with its retry.
 */
final class DoctorDetailCallback implements OperationCallback {
    final ClinicDoctorAskActivity activity;

    DoctorDetailCallback(ClinicDoctorAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.mDoctorDetail = (DoctorProfile) result.getData();
        activity.getLoadingFragment().hide();
        activity.loadDoctorDetailView();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
