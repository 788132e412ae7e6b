package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Hands a page's answer to the list's own callback, which keeps the paging.
 */
final class DoctorMessageListCallback implements OperationCallback {
    final MyPersonalDoctorFragment fragment;
    final OperationCallback callback;

    DoctorMessageListCallback(MyPersonalDoctorFragment fragment, OperationCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        callback.operationExecutedSuccess(operation, result);
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        callback.operationExecutedFailed(operation, exception);
    }
}
