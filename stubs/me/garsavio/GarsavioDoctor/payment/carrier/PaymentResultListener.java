// Part of the stand-in for the carriers' phone-bill payment SDKs (China Mobile, China Telecom, China
// Unicom): told how a phone-bill payment ended. The stand-ins never bill, so it always hears "not paid".
package me.garsavio.GarsavioDoctor.payment.carrier;

public interface PaymentResultListener {
    void paymentReturned(boolean succeed, String message);
}
