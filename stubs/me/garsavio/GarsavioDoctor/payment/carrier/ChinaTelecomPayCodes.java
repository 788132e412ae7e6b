// Stand-in for the China Telecom phone-bill payment codes (the carrier's code for each billable price).
// Billing is not rebuilt: no price has a code, so phone-bill payment is never offered.
package me.garsavio.GarsavioDoctor.payment.carrier;

import android.content.Context;

public final class ChinaTelecomPayCodes {
    private ChinaTelecomPayCodes() {
    }

    public static String getAppCodeForPrice(Context context, int price) {
        return null;
    }

    public static String getAppCodeForVip() {
        return null;
    }
}
