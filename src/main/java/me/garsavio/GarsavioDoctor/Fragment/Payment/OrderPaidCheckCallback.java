package me.garsavio.GarsavioDoctor.Fragment.Payment;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to the order status check: the screen hears whether the order is paid.
 */
final class OrderPaidCheckCallback implements OperationCallback {
    final PaymentFragment44 fragment;

    OrderPaidCheckCallback(PaymentFragment44 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        fragment.dismissDialog("checking");
        fragment.mPaymentListener.onPaymentReturn(Boolean.TRUE.equals(result.getData()));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        fragment.dismissDialog("checking");
        fragment.mPaymentListener.onPaymentReturn(false);
    }
}
