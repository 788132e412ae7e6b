package me.garsavio.GarsavioDoctor.Modules.Payment;

/**
 * Told by the payment panel what the goods would cost and whether the payment went through.
 */
public interface PaymentListener {
    void onQueryPaymentInfoReturn(boolean succeed, PaymentInfo paymentInfo);

    void onPaymentReturn(boolean paySucceed);
}
