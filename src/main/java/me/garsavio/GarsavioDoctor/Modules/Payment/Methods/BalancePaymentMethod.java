package me.garsavio.GarsavioDoctor.Modules.Payment.Methods;

import android.app.Activity;

import me.garsavio.GarsavioDoctor.Modules.Payment.GarsavioOrder;
import me.garsavio.GarsavioDoctor.Modules.Payment.GarsavioPayment;

/**
 * Pays from the user's balance: the server charges it when the order is made, so only the status is
 * checked.
 */
public class BalancePaymentMethod extends PaymentMethod {

    @Override
    public String getName() {
        return "balance";
    }

    @Override
    public void pay(Activity activity, GarsavioOrder order, GarsavioPayment payment) {
        payment.checkOrderStatus(order);
    }
}
