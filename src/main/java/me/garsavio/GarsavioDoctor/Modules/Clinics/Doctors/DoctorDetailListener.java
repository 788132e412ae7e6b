package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The loaded doctor is shown, or the loading view's error with its retry.
 */
final class DoctorDetailListener implements OperationCallback {
    final ClinicDoctorHomeFragment fragment;

    DoctorDetailListener(ClinicDoctorHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (fragment.isAdded()) {
            fragment.mDoctorDetail = (DoctorProfile) result.getData();
            fragment.loadViews();
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        if (fragment.isAdded()) {
            fragment.getLoadingFragment().showError();
        }
    }
}
