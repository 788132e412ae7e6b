package me.garsavio.GarsavioDoctor.Modules.Payment.PhoneCard;

import android.app.Application;

import me.garsavio.GarsavioDoctor.net.operations.CreateOrderResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Keeps the new recharge order and pays it with the card.
 */
final class CreateOrderListener implements OperationCallback {

    final RechargePhonePayActivity activity;
    final Application application;

    CreateOrderListener(RechargePhonePayActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.mOrderId = ((CreateOrderResult) result.getData()).orderId;
        activity.pay(activity.mOrderId);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showExceptionToast(exception);
    }
}
