/*
 * Receives share content loaded over the network and installs it on the activity unless the
 * current content came from the page's JS. Failures and empty results leave the content unchanged.
 */
package me.garsavio.base.activity;

import me.garsavio.base.jsbridge.ShareContent;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class ShareContentCallback implements OperationCallback {
    final CommonWebViewActivity activity;

    ShareContentCallback(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(final BaseOperation baseOperation, final Exception ex) {
    }

    @Override
    public final void operationExecutedSuccess(final BaseOperation baseOperation, final OperationResult operationResult) {
        // A null result or null data is routed to the failure path, which does nothing here.
        if (operationResult == null || operationResult.getData() == null) {
            this.operationExecutedFailed(baseOperation, null);
            return;
        }
        // content supplied by the page's JS takes precedence
        if (this.activity.mShareContent == null || !"JS".equals(this.activity.mShareContent.from)) {
            // The cast expects the operation's data to be a ShareContent, and any other type would
            // throw here.
            this.activity.mShareContent = (ShareContent)operationResult.getData();
        }
    }
}
