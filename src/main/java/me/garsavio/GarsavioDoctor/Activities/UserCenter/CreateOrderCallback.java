package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import me.garsavio.GarsavioDoctor.net.operations.CreateOrderResult;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Keeps the new recharge order and pays the amount with the chosen method.
 */
final class CreateOrderCallback implements OperationCallback {
    final RechargeInputAmountActivity activity;
    final int amount;

    CreateOrderCallback(RechargeInputAmountActivity activity, int amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.mOrderId = ((CreateOrderResult) result.getData()).orderId;
        activity.pay(activity.mOrderId, amount);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showExceptionToast(exception);
    }
}
