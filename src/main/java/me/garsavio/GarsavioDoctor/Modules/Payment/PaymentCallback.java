package me.garsavio.GarsavioDoctor.Modules.Payment;

/**
 * Told by a GarsavioPayment of each step: the payment info, the order created, the order's status
 * once paid, and the payment's end.
 */
public interface PaymentCallback {
    void onQueryPaymentInfoReturn(boolean success, PaymentInfo paymentInfo);

    void onCreateOrderReturn(boolean success, GarsavioOrder garsavioOrder);

    void onCheckOrderStatusReturn(String status);

    void onPaymentReturn(boolean isSuccess);
}
