package me.garsavio.GarsavioDoctor.Activities.Account;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Answer to the bind request: once the code is sent, the verification screen (type 1) takes the
 * phone; else the reason is shown.
 */
final class BindPhoneCallback implements OperationCallback {
    private static final int ACTIVATE_REQ = 68;
    final BindPhoneActivity activity;
    final String phone;

    BindPhoneCallback(BindPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("loading");
        activity.mSubmit.setEnabled(true);
        BindPhoneActivity$GetActivateCodeResult res = (BindPhoneActivity$GetActivateCodeResult) result.getData();
        if (res.mSucc) {
            NV.or(activity, ACTIVATE_REQ, ActivateActivity40.class, "z1", phone, "z4", 1);
        } else {
            activity.showToast(res.mMsg);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("loading");
        activity.mSubmit.setEnabled(true);
        activity.showToast(StringRes.default_network_error);
    }
}
