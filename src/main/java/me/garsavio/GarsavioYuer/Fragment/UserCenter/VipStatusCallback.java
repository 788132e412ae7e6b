package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.app.Application;

import me.garsavio.model.account.User;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.payment.VipInfo;

/**
 * The account's VIP state from /api/vip/info/ is kept on the user; a user centre still on screen
 * redraws its VIP badge from it.
 */
final class VipStatusCallback implements OperationCallback {
    final YuerUserCenterFragment fragment;
    final Application application;

    VipStatusCallback(YuerUserCenterFragment fragment, Application application) {
        this.fragment = fragment;
        this.application = application;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        if (result.getData() != null) {
            User.getUser(application).setVipInfo((VipInfo) result.getData());
            if (fragment.isResumed()) {
                fragment.showLoggedInfo();
            }
        }
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
    }
}
