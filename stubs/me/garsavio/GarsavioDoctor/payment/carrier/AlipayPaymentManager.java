// Stand-in for the China Mobile phone-bill payment SDK. Billing is not rebuilt: no price can be billed
// (canPay is false), and a payment asked for anyway ends unpaid.
package me.garsavio.GarsavioDoctor.payment.carrier;

import android.content.Context;
import android.content.Intent;

public class AlipayPaymentManager {
    private static final AlipayPaymentManager INSTANCE = new AlipayPaymentManager();

    public static AlipayPaymentManager sharedInstance() {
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

    public void onActivityResult(int requestCode, int resultCode, Intent data, Context context, String orderId,
            String orderType) {
    }
}
