// Stand-in for the China Unicom phone-bill payment SDK. Billing is not rebuilt: no price can be billed
// (canPay is false), and a payment asked for anyway ends unpaid.
package me.garsavio.GarsavioDoctor.payment.carrier;

import android.content.Context;

public class UnicomPayManager {
    private static final UnicomPayManager INSTANCE = new UnicomPayManager();

    public static UnicomPayManager sharedInstance(Context context) {
        return INSTANCE;
    }

    public boolean canPay(int cost, Context context) {
        return false;
    }

    public void pay(int cost, String orderId, String payId, Object caller, PaymentResultListener listener) {
        listener.paymentReturned(false, "");
    }

    public void removePaymentInfo(int cost, String orderId, String payId) {
    }
}
