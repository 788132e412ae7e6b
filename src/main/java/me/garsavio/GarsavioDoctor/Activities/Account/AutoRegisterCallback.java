package me.garsavio.GarsavioDoctor.Activities.Account;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The name was unknown at login, so the account was registered: the phone is then verified on the
 * activation screen (request 53; its SMS-registration result opens the register choice).
 */
final class AutoRegisterCallback implements OperationCallback {
    final RegisterActivity40 activity;
    final String username;

    AutoRegisterCallback(RegisterActivity40 activity, String username) {
        this.activity = activity;
        this.username = username;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("register");
        NV.or(activity, 53, ActivateActivity40.class, "z1", username, "z4", 0);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("register");
        activity.showToast(exception == null ? activity.getString(StringRes.default_network_error) : exception.getMessage());
    }
}
