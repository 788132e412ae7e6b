package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import android.content.Context;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The coins and tasks fetched for MyTaskActivity: shown, or a network error toast when the answer
 * holds no task list.
 */
final class TaskInfoCallback implements OperationCallback {
    final MyTaskActivity activity;
    final Context context;

    TaskInfoCallback(MyTaskActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        CoinTaskInfo info = (CoinTaskInfo) result.getData();
        if (info != null && info.tasks != null) {
            activity.renderTaskInfo(info);
        } else {
            operationExecutedFailed(op, null);
        }
    }
}
