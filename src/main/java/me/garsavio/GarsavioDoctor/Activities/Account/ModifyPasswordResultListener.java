package me.garsavio.GarsavioDoctor.Activities.Account;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.account.User;

/**
 * Answer to the password change: on success the stored password becomes the new one and the screen
 * closes; else the server's message is shown.
 */
final class ModifyPasswordResultListener implements OperationCallback {
    final ModifyPasswordActivity activity;
    final String newPassword;

    ModifyPasswordResultListener(ModifyPasswordActivity activity, String newPassword) {
        this.activity = activity;
        this.newPassword = newPassword;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("a");
        ModifyPasswordActivity.ModifyPasswordResult res = (ModifyPasswordActivity.ModifyPasswordResult) result.getData();
        activity.showToast(res.mMsg);
        if (res.mSucc) {
            User.getUser(activity).setPassword(newPassword);
            activity.finish();
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("a");
        activity.showToast(StringRes.default_network_error);
    }
}
