package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import android.content.Context;

import me.garsavio.GarsavioDoctor.Modules.CoinModule.CoinTaskInfo;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.yuerapp.modules.coinmodule.TaskItem;

/**
 * The user's coins came back: they are kept for the task screen, and the coin count and the
 * number of tasks still to do show; a failure leaves the layout as it was.
 */
final class CoinInfoCallback implements OperationCallback {
    final UserCenterFragment fragment;
    final Context context;

    CoinInfoCallback(UserCenterFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (result == null || !(result.getData() instanceof CoinTaskInfo) || fragment.getView() == null) {
            return;
        }
        CoinTaskInfo info = (CoinTaskInfo) result.getData();
        fragment.mCoinTaskInfo = info;
        int unfinished = 0;
        for (int i = 0; info.tasks != null && i < info.tasks.size(); i++) {
            TaskItem task = info.tasks.get(i);
            if (!task.isFinished) {
                unfinished++;
            }
        }
        fragment.mCoinNumView.setText(String.valueOf(info.totalCoin));
        fragment.mUnfinishedTaskNumView.setText(String.valueOf(unfinished));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
    }
}
