package me.garsavio.GarsavioDoctor.Fragment.Payment;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to paying from the balance: the panel takes the result as the payment's outcome.
 */
final class BalancePayCallback implements OperationCallback {
    final PaymentFragment44 fragment;

    BalancePayCallback(PaymentFragment44 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        fragment.dismissDialog("pay");
        fragment.balancePaymentReturned(result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        fragment.dismissDialog("pay");
        fragment.balancePaymentReturned(null);
    }
}
