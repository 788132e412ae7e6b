package me.garsavio.GarsavioDoctor.Activities.Account;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;

/**
 * Answer to the find-password request: the new password goes out by SMS, and the screen closes.
 */
final class FindPasswordCallback implements OperationCallback {
    final FindPasswordActivity activity;

    FindPasswordCallback(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("submitting");
        activity.showToast("新密码已发送，请查收短信");
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("submitting");
        activity.showToast(exception == null ? activity.getString(StringRes.default_network_error) : exception.getMessage());
    }
}
