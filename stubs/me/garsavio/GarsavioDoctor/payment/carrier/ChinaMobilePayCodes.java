// Stand-in for the China Mobile phone-bill payment codes (the carrier's code for each billable price).
// Billing is not rebuilt: no price has a code, so phone-bill payment is never offered.
package me.garsavio.GarsavioDoctor.payment.carrier;

public final class ChinaMobilePayCodes {
    private ChinaMobilePayCodes() {
    }

    public static String getAppCodeForPrice(int price) {
        return null;
    }
}
