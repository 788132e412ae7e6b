// Stand-in for the Alipay app payment SDK: pays an order through the Alipay app. Billing is not
// rebuilt: the Alipay app is looked for by its package (it is not installed here), and a payment asked
// for anyway ends unpaid.
package me.garsavio.GarsavioDoctor.Activities.Payment;

import android.content.Context;
import android.content.pm.PackageManager;

public class AliAppPay {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /** Told whether the Alipay payment went through. */
    public interface OnAlipayReturnListener {
        void onAliPayReturn(boolean isSuccessful);
    }

    private final OnAlipayReturnListener mListener;

    public AliAppPay(Context context, String orderId, String title, int amount, OnAlipayReturnListener listener) {
        mListener = listener;
    }

    public static boolean isAlipayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void pay() {
        mListener.onAliPayReturn(false);
    }
}
