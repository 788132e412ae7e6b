package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.app.Application;

import me.garsavio.model.account.User;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.payment.VipInfo;

/**
 * The user's membership came back: it is kept on the user and the panel shows it; a failure
 * leaves the panel as it was.
 */
final class VipInfoCallback implements OperationCallback {
    final UserCenterFragment fragment;
    final Application application;

    VipInfoCallback(UserCenterFragment fragment, Application application) {
        this.fragment = fragment;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result != null && result.getData() instanceof VipInfo) {
            User.getUser(application).setVipInfo((VipInfo) result.getData());
            if (fragment.getView() != null) {
                fragment.showLoginedView();
            }
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
    }
}
