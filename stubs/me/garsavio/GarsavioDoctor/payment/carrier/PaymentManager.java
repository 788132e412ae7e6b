// Stand-in for the China Telecom phone-bill payment SDK. Billing is not rebuilt: no price can be billed
// (canPay is false), and a payment asked for anyway ends unpaid.
package me.garsavio.GarsavioDoctor.payment.carrier;

import android.content.Context;
import android.content.Intent;

public class PaymentManager {
    private static final PaymentManager INSTANCE = new PaymentManager();

    /** What a payment is billed with: the carrier's code for its price. */
    public static class PaymentInfo {
        public String mAppCode;
    }

    public static PaymentManager sharedInstance() {
        return INSTANCE;
    }

    public boolean canPay(int cost, Context context) {
        return false;
    }

    public PaymentInfo getOrCreatePaymentInfo(Context context, int cost, String orderId, String payId,
            PaymentResultListener listener) {
        return new PaymentInfo();
    }

    public void pay(int cost, String orderId, String payId, Object caller, PaymentResultListener listener) {
        listener.paymentReturned(false, "");
    }

    public void removePaymentInfo(int cost, String orderId, String payId) {
    }

    public void onActivityResult(int requestCode, Intent data, Context context, String orderId) {
    }
}
