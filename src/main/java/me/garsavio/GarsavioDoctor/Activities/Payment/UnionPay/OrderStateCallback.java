package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The order's payment state came back and decides where the user goes; a failure leaves the
 * retry view.
 */
final class OrderStateCallback implements OperationCallback {
    final UnionPayWaittingActivity activity;
    final boolean manual;

    OrderStateCallback(UnionPayWaittingActivity activity, boolean manual) {
        this.activity = activity;
        this.manual = manual;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }
        activity.getLoadingFragment().hide();
        activity.queryStateReturned((UnionPayWaittingActivity$OrderStateResult) result.getData(), manual);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
