package me.garsavio.GarsavioYuer.Fragment.BBS;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Hands a page's answer to the list's own callback, which keeps the paging.
 */
final class PostDetailCallback implements OperationCallback {
    final BBSPostDetailFragment fragment;
    final OperationCallback callback;

    PostDetailCallback(BBSPostDetailFragment fragment, OperationCallback callback) {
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
