package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.model.EmergencyCallStatus;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The doctors who answered are shown; with answers the call timer starts with the time left. The
 * next poll follows either way.
 */
final class QueryStatusCallback implements OperationCallback {
    final EmergencyCallWaitingActivity activity;

    QueryStatusCallback(EmergencyCallWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        EmergencyCallStatus status = (EmergencyCallStatus) result.getData();
        activity.updateStatus(status);
        if (status.getDoctors() != null && !status.getDoctors().isEmpty()) {
            activity.startCallTimerIfUnstarted(status.getRemainMillis());
        }
        activity.scheduleNextQueryCallStatus();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.scheduleNextQueryCallStatus();
    }
}
