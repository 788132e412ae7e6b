/*
 * Payment screen for an emergency call: it shows the price and drives the payment fragment
 * embedded in its layout. Before starting that fragment, it gives it goods built from the call id
 * and a result listener.
 */
package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentFragment500;
import me.garsavio.GarsavioDoctor.Modules.Payment.Goods.EmergencyCallGoods;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "activity_emergency_pay")
public class EmergencyCallPayActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "emergency_fragment_payment")
    private Fragment mPaymentFragment;

    @IntentArgs(key = "z0")
    String mCallId;

    @IntentArgs(key = "g12")
    String mPhone;
    @IntentArgs(key = "g9")
    private int mPrice = 15;

    @ViewBinding(idStr = "emergency_tv_price")
    TextView mPriceView;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.emergency_call_title);

        mPriceView.setText(getString(StringRes.price_format, mPrice));
        // The fragment bound from the layout must be a PaymentFragment500, or this cast throws a
        // ClassCastException.
        PaymentFragment500 payFragment = (PaymentFragment500) mPaymentFragment;
        payFragment.setGarsavioGoods(new EmergencyCallGoods(mCallId));
        payFragment.setPayListener(new PayResultListener(this));
        // Runs after the goods and the listener are set, so the payment fragment has both when it
        // starts.
        payFragment.start();
    }

}
