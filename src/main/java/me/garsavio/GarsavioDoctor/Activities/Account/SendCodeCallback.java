package me.garsavio.GarsavioDoctor.Activities.Account;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;

/**
 * Answer to the request for a verification code: only a refusal is shown.
 */
final class SendCodeCallback implements OperationCallback {
    final ActivateActivity40 activity;

    SendCodeCallback(ActivateActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        ActivateActivity40$ActivateRequestResult res = (ActivateActivity40$ActivateRequestResult) result.getData();
        if (!res.mSucc) {
            activity.showToast(res.mMsg);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
