package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The quick call was given up: the screen closes, telling its caller so.
 */
final class CancelCallback implements OperationCallback {
    final EmergencyCallWaitingActivity activity;

    CancelCallback(EmergencyCallWaitingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.stopQueryCallStatus();
        activity.setResult(EmergencyCallWaitingActivity.RESULT_GIVE_UP);
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
