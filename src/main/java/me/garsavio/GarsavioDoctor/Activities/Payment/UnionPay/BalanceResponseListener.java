package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import android.widget.TextView;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The account balance came back while a recharge is being processed: it is shown in whole yuan.
 */
final class BalanceResponseListener implements OperationCallback {
    final UnionPayResultActivity activity;

    BalanceResponseListener(UnionPayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result != null && result.getData() instanceof Double) {
            activity.mBalance = ((Double) result.getData()).intValue();
            ((TextView) activity.findViewById(IdRes.unionpayresult_textview_balance))
                    .setText(String.format("%d元", activity.mBalance));
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
    }
}
