package me.garsavio.GarsavioDoctor.Activities.Account;


import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to the login request, handed to the screen.
 */
final class LoginCallback implements OperationCallback {
    final LoginActivity40 activity;

    LoginCallback(LoginActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.onLoginSucceeded(result);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.onLoginFailed(exception);
    }
}
