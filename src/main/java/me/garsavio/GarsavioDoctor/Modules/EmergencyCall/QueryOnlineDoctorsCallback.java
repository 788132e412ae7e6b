package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.model.OnlineDoctorCounts;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The doctors online per clinic are kept and their count shown.
 */
final class QueryOnlineDoctorsCallback implements OperationCallback {
    final EmergencyCallPublishActivity activity;

    QueryOnlineDoctorsCallback(EmergencyCallPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.mOnlineDoctors = (OnlineDoctorCounts) result.getData();
        activity.updateDoctors();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.updateDoctors();
    }
}
