package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The order took the new time and number (error 0): they count as submitted and payment goes on;
 * else a toast.
 */
final class ModifyOrderCallback implements OperationCallback {
    final DoctorPhoneAskPayActivity activity;

    ModifyOrderCallback(DoctorPhoneAskPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("order");
        if (Integer.valueOf(0).equals(result.getData())) {
            activity.mSelectTimeFragment.orderModified();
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
