package me.garsavio.GarsavioDoctor.Activities.Payment;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.data.payment.PayInfoResponse;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The doctor's phone price and the user's balance: the price shows and the payment panel with it.
 */
final class PhonePayInfoListener implements OperationCallback {
    final DoctorPhoneAskPayActivity361 activity;

    PhonePayInfoListener(DoctorPhoneAskPayActivity361 activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        PayInfoResponse info = (PayInfoResponse) result.getData();
        activity.mPhonePrice = info.cost;
        activity.mNeedPay = info.needPay;
        activity.setPayInfo();
        activity.showPaymentFragment(info);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("loading");
        activity.showToast(StringRes.default_network_error);
    }
}
