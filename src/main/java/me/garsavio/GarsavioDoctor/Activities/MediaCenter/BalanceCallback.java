package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.content.Context;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The account balance came back: it is shown in yuan; a failure leaves the retry view.
 */
final class BalanceCallback implements OperationCallback {
    final RechargeActivity activity;
    final Context context;

    BalanceCallback(RechargeActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || result.getData() == null) {
            operationExecutedFailed(op, null);
            return;
        }
        activity.getLoadingFragment().hide();
        activity.mBalanceView.setText(String.format("%.2f元", (Double) result.getData()));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
