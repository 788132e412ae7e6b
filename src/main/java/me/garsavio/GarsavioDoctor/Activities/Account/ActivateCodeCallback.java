package me.garsavio.GarsavioDoctor.Activities.Account;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;

/**
 * Answer to the submitted verification code: on success the account is taken on, else the reason is shown.
 */
final class ActivateCodeCallback implements OperationCallback {
    final ActivateActivity40 activity;

    ActivateCodeCallback(ActivateActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("s");
        ActivateActivity40$ActivateRequestResult res = (ActivateActivity40$ActivateRequestResult) result.getData();
        if (res.mSucc) {
            activity.aquireVip();
        } else {
            activity.mSubmit.setEnabled(true);
            activity.showToast(res.mMsg);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("s");
        activity.mSubmit.setEnabled(true);
        activity.showToast(StringRes.default_network_error);
    }
}
