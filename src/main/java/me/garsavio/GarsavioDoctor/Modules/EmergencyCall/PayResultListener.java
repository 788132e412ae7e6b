package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentInfo;
import me.garsavio.GarsavioDoctor.Modules.Payment.PaymentListener;

/**
 * A paid quick call goes on to waiting for a doctor; this screen closes.
 */
final class PayResultListener implements PaymentListener {
    final EmergencyCallPayActivity activity;

    PayResultListener(EmergencyCallPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryPaymentInfoReturn(boolean succeed, PaymentInfo paymentInfo) {
    }

    @Override
    public void onPaymentReturn(boolean paySucceed) {
        if (paySucceed) {
            NV.o(activity, EmergencyCallWaitingActivity.class, "z0", activity.mCallId);
            activity.finish();
        }
    }
}
