package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import me.garsavio.GarsavioDoctor.data.payment.UnionCardInfo;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The user's bank cards came back: the payment form is drawn with them; a failure leaves the retry
 * view.
 */
final class BankCardFetchListener implements OperationCallback {
    final UnionPayActivity activity;

    BankCardFetchListener(UnionPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || !(result.getData() instanceof UnionCardInfo)) {
            operationExecutedFailed(op, null);
            return;
        }
        activity.mUserUnionCardInfo = (UnionCardInfo) result.getData();
        activity.updateViews();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
