/*
 * Receives the outcome of the login operation for the login activity, and every outcome first
 * closes the progress dialog. A transport failure shows the generic network error toast. A reply
 * whose LoginResult reports success records the user id for tracking, stores the login status and
 * starts fetching user info. A rejected login shows the server's message.
 */
package me.garsavio.yuerapp.account;

import com.tracker.sdk.UserTracker;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.LoginResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.yuerapp.usercenter.model.LoginStatus;

final class LoginOperationListener implements OperationCallback {
    final YuerLoginActivity activity;

    LoginOperationListener(YuerLoginActivity login) {
        this.activity = login;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation baseOperation, Exception exception) {
        this.activity.dismissProgressDialog();
        this.activity.showToast(R.string.default_network_error);
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult operationResult) {
        this.activity.dismissProgressDialog();
        // Assumes the operation's data is a LoginResult; anything else throws ClassCastException
        // here.
        LoginResult loginResult = (LoginResult) operationResult.getData();
        if (loginResult.isSuccess) {
            UserTracker.setUserId("" + loginResult.user.userId);
            this.activity.setLoginStatus(loginResult);
            this.activity.fetchUserInfoAndGotoNext(new LoginStatus(true));
            // The early return keeps the failure toast below from showing after a successful
            // login.
            return;
        }
        this.activity.showToast(loginResult.msg);
    }
}
