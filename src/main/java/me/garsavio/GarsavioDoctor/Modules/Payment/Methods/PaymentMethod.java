package me.garsavio.GarsavioDoctor.Modules.Payment.Methods;

import android.app.Activity;

import me.garsavio.GarsavioDoctor.Modules.Payment.GarsavioOrder;
import me.garsavio.GarsavioDoctor.Modules.Payment.GarsavioPayment;

/**
 * A way to pay an order: its name for the server, and the step that pays, after which the payment
 * checks the order's status.
 */
public abstract class PaymentMethod {

    public abstract String getName();

    public abstract void pay(Activity activity, GarsavioOrder order, GarsavioPayment payment);
}
