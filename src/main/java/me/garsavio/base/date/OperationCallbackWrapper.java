/*
 * Forwards operation success and failure to a wrapped callback, tolerating a null one so requests
 * can be sent with no listener.
 */
package me.garsavio.base.date;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class OperationCallbackWrapper implements OperationCallback {
    final OperationCallback oc;

    OperationCallbackWrapper(OperationCallback oc) {
        this.oc = oc;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception e) {
        // A null wrapped callback turns both notifications into no-ops, as with UsageUploader's
        // two-argument overload.
        if (this.oc != null) {
            this.oc.operationExecutedFailed(operation, e);
        }

        return;
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        if (this.oc != null) {
            this.oc.operationExecutedSuccess(operation, result);
        }

        return;
    }
}
