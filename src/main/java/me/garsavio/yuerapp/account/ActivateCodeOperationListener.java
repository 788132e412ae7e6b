/*
 * Turns the outcome of a code request into feedback on the login activity. A transport failure
 * shows a fixed error toast. A completed request shows the server's message only when its status
 * reports failure.
 */
package me.garsavio.yuerapp.account;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.StatusResult;

final class ActivateCodeOperationListener implements OperationCallback {
    final YuerLoginActivity activity;

    ActivateCodeOperationListener(YuerLoginActivity login) {
        this.activity = login;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation baseOperation, Exception exception) {
        this.activity.showToast("服务器请求错误");
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult operationResult) {
        // Assumes the result data is a StatusResult; any other type throws ClassCastException
        // here.
        StatusResult statusResult = (StatusResult) operationResult.getData();
        if (!statusResult.isSucceed) {
            this.activity.showToast(statusResult.msg);
        }
    }
}
