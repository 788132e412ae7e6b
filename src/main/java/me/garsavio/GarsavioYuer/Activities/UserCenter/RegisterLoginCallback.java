package me.garsavio.GarsavioYuer.Activities.UserCenter;

import me.garsavio.GarsavioDoctor.Activities.Account.ActivateActivity40;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The name the login did not know is registered: the account is then activated (request 53, whose
 * result onActivityResult reads); a refusal is shown.
 */
final class RegisterLoginCallback implements OperationCallback {
    final YuerPhoneRegisterActivity activity;
    final String username;

    RegisterLoginCallback(YuerPhoneRegisterActivity activity, String username) {
        this.activity = activity;
        this.username = username;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        activity.dismissDialog("register");
        NV.or(activity, 53, ActivateActivity40.class, "z1", username, "z4", 0);
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        activity.dismissDialog("register");
        activity.showToast(exception == null ? activity.getString(R.string.default_network_error) : exception.getMessage());
    }
}
