package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.content.Context;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.payment.VipInfo;

/**
 * The membership came back: its privileges and terms fill the screen; a failure leaves the retry
 * view.
 */
final class VipInfoCallback implements OperationCallback {
    final MyVipIntroActivity activity;
    final Context context;

    VipInfoCallback(MyVipIntroActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || !(result.getData() instanceof VipInfo)) {
            operationExecutedFailed(op, null);
            return;
        }
        activity.getLoadingFragment().hide();
        activity.initViews((VipInfo) result.getData());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
