package me.garsavio.GarsavioDoctor.Activities.UserCenter.Vip;

import android.content.DialogInterface;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

/**
 * The user confirms cancelling the membership: the subscription is cancelled and the screen
 * loads the membership again.
 */
final class CancelVipDialogListener implements DialogInterface.OnClickListener {
    final MyVipIntroActivity activity;

    CancelVipDialogListener(MyVipIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != 0) {
            return;
        }
        activity.getScheduler().sendOperation(new ObjectRequest("/api/vip/unsubscribe/", null, new String[] {},
                HttpMethod.POST, new OperationCallback() {
                    @Override
                    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
                        activity.onRetryClicked();
                    }

                    @Override
                    public void operationExecutedFailed(BaseOperation op, Exception exception) {
                        activity.showToast(exception == null ? "取消订阅失败" : exception.getMessage());
                    }
                }));
    }
}
