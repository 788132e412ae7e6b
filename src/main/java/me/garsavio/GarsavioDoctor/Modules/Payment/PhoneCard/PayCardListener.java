package me.garsavio.GarsavioDoctor.Modules.Payment.PhoneCard;

import android.app.Application;

import me.garsavio.model.f.request.PhoneCardPayResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * A card the server took is followed by a check of the order; a refused card shows why.
 */
final class PayCardListener implements OperationCallback {

    final RechargePhonePayActivity activity;
    final Application application;
    final String orderId;

    PayCardListener(RechargePhonePayActivity activity, Application application, String orderId) {
        this.activity = activity;
        this.application = application;
        this.orderId = orderId;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        PhoneCardPayResult payResult = (PhoneCardPayResult) result.getData();
        if (payResult.success) {
            activity.checkPayResult(orderId);
        } else {
            activity.showToast(payResult.errorMsg);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showExceptionToast(exception);
    }
}
