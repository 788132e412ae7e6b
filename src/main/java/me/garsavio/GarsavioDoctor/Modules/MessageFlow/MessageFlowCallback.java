package me.garsavio.GarsavioDoctor.Modules.MessageFlow;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Hands the loaded messages to the list, then tells the tab how many are new.
 */
final class MessageFlowCallback implements OperationCallback {
    final MessageFlowListFragment fragment;
    final OperationCallback callback;

    MessageFlowCallback(MessageFlowListFragment fragment, OperationCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        callback.operationExecutedSuccess(op, result);
        if (fragment.isAdded()) {
            fragment.sendBadgeBroadcast();
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        callback.operationExecutedFailed(op, exception);
    }
}
