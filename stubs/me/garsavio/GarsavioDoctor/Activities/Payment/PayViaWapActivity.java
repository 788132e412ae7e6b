// Stand-in for Alipay's web payment page (opened for an order when the Alipay app is missing: "g9"
// amount, "z0" order id, "d5" title). Billing is not rebuilt: the page can't be had, so the screen
// closes at once with the payment not made (RESULT_CANCELED).
package me.garsavio.GarsavioDoctor.Activities.Payment;

import android.app.Activity;
import android.os.Bundle;

public class PayViaWapActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
