package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Answer to the refund request: sent, the screen closes; refused, a toast says so.
 */
final class RefundRequestCallback implements OperationCallback {
    final ApplyRefundActivity activity;

    RefundRequestCallback(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.getLoadingFragment().hide();
        if (Boolean.TRUE.equals(result.getData())) {
            activity.showToast("退款申请已提交");
            activity.finish();
        } else {
            activity.showToast("退款申请失败");
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().hide();
        activity.showToast(StringRes.default_network_error);
    }
}
