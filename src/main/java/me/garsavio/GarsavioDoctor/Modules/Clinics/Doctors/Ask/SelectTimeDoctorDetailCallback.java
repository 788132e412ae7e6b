package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Shows the loaded doctor's call times, or the loading view's error with its retry.
 */
final class SelectTimeDoctorDetailCallback implements OperationCallback {

    final DoctorPhoneAskSelectTimeFragment fragment;

    SelectTimeDoctorDetailCallback(DoctorPhoneAskSelectTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.mDoctorDetail = (DoctorProfile) result.getData();
        fragment.loadDoctorDetailViews();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        if (fragment.isAdded()) {
            fragment.getLoadingFragment().showError();
        }
    }
}
