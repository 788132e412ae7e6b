package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.app.Application;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.payment.PhoneServiceInfo;

/**
 * The VIP offer came back: it shows; a failure leaves the retry view.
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
        if (result == null || !(result.getData() instanceof PhoneServiceInfo)) {
            operationExecutedFailed(op, null);
            return;
        }
        activity.getLoadingFragment().hide();
        activity.updateVipInfo((PhoneServiceInfo) result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
