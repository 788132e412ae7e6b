package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.app.Application;

import me.garsavio.GarsavioDoctor.data.vip.VipInfo2;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The membership's prices and ways to pay came: the screen shows them; a failure offers a retry.
 */
final class PaymentInfoCallback implements OperationCallback {
    final VipIntroActivity activity;
    final Application application;

    PaymentInfoCallback(VipIntroActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.getLoadingFragment().hide();
        activity.updateVipInfo((VipInfo2) result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
