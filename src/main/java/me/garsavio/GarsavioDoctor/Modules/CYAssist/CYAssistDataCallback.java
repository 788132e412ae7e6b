package me.garsavio.GarsavioDoctor.Modules.CYAssist;

import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;

/**
 * Hands the assistant's messages to the list; when they can't be had, the list shows the messages
 * kept on the device instead of an error.
 */
final class CYAssistDataCallback implements OperationCallback {

    final CYAssistListFragment fragment;
    final OperationCallback callback;

    CYAssistDataCallback(CYAssistListFragment fragment, OperationCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        callback.operationExecutedSuccess(op, result);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        if (fragment.mDataArray.isEmpty()) {
            callback.operationExecutedSuccess(op, new OperationResult(fragment.restoreListData()));
        } else {
            callback.operationExecutedFailed(op, exception);
        }
    }
}
