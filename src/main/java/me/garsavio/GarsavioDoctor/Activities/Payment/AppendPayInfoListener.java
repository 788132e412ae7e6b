package me.garsavio.GarsavioDoctor.Activities.Payment;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.data.payment.PayInfoResponse;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Price of a follow-up question and the user's balance: the payment panel shows with them.
 */
final class AppendPayInfoListener implements OperationCallback {
    final ClinicAskAppendPayActivity activity;

    AppendPayInfoListener(ClinicAskAppendPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        PayInfoResponse info = (PayInfoResponse) result.getData();
        activity.mCost = info.cost;
        activity.showPaymentFragment(info);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("loading");
        activity.showToast(StringRes.default_network_error);
    }
}
