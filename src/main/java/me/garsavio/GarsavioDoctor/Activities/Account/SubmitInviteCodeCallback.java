package me.garsavio.GarsavioDoctor.Activities.Account;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to the submitted invite code: taken, the screen closes; refused, the reason is shown.
 */
final class SubmitInviteCodeCallback implements OperationCallback {
    final InputInviteCodeActivity activity;

    SubmitInviteCodeCallback(InputInviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.removeDialog(298);
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.removeDialog(298);
        activity.showToast(exception == null ? activity.getString(StringRes.default_network_error) : exception.getMessage());
    }
}
