package me.garsavio.GarsavioDoctor.Activities.Payment;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The order took the new number (error 0): it is the order's number now and payment goes on; else
 * a toast.
 */
final class ChangePhoneListener implements OperationCallback {
    final DoctorPhoneAskPayActivity361 activity;

    ChangePhoneListener(DoctorPhoneAskPayActivity361 activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("order");
        if (Integer.valueOf(0).equals(result.getData())) {
            activity.mCellPhone = activity.mPhoneView.getText().toString();
            activity.getPaymentFragment().startPayment();
        } else {
            activity.showToast(StringRes.generate_order_failed);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("order");
        activity.showToast(StringRes.default_network_error);
    }
}
