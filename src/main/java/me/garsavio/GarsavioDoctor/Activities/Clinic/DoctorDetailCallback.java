package me.garsavio.GarsavioDoctor.Activities.Clinic;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.consult.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The doctor's profile came back and fills the screen.
 */
final class DoctorDetailCallback implements OperationCallback {
    final ClinicDoctorDetailActivity activity;

    DoctorDetailCallback(ClinicDoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result != null && result.getData() instanceof DoctorProfile) {
            activity.setDoctorInfo((DoctorProfile) result.getData());
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
