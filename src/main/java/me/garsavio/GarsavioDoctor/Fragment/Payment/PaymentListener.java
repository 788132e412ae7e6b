package me.garsavio.GarsavioDoctor.Fragment.Payment;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;

/**
 * The screen that holds the payment panel: it may stop a payment before it starts, hands the
 * balance payment's request and hears whether the order got paid.
 */
public interface PaymentListener {
    boolean onCheckPaymentPrerequisite(int payMethod);

    void onPaymentReturn(boolean succeed);

    BaseOperation getBalancePayOperation(OperationCallback callback);
}
