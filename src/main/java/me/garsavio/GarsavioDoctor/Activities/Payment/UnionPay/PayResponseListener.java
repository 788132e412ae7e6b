package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to the card payment: sent, the screen waits for the bank's call; refused, the reason is
 * shown and the form can be sent again.
 */
final class PayResponseListener implements OperationCallback {
    final UnionPayActivity activity;

    PayResponseListener(UnionPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.dismissDialog("submitting");
        activity.mSubmit.setEnabled(true);
        UnionPayActivity$FastPayResult res = result == null ? null : (UnionPayActivity$FastPayResult) result.getData();
        if (res != null && res.mSuccess) {
            activity.paymentReturned();
        } else {
            activity.showToast(res == null ? activity.getString(StringRes.default_network_error) : res.mErrorMsg);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.dismissDialog("submitting");
        activity.mSubmit.setEnabled(true);
        activity.showToast(StringRes.default_network_error);
    }
}
