package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The quick call as it stands is kept; once doctors answered ("a") the call timer runs.
 */
final class StatusCallback implements OperationCallback {
    final EmergencyCallWaitingActivity activity;

    StatusCallback(EmergencyCallWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.mEmergencyCall = (EmergencyCallInfo) result.getData();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
