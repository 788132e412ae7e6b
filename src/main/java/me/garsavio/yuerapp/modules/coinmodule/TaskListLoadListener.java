/*
 * Callback for loading the task list. On success it hands the parsed TaskListInfo to the activity
 * to render; otherwise it shows a network error toast.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class TaskListLoadListener implements OperationCallback {

    final TaskListActivity activity;

    TaskListLoadListener(TaskListActivity a) {
        this.activity = a;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation op, Exception exception) {
        this.activity.showToast(R.string.network_error);
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation op,
                                               OperationResult result) {

        TaskListInfo info = (TaskListInfo) result.getData();

        // A null reply or a null task list counts as a failure and shows the same toast, but an
        // empty list is still rendered.
        if(info != null && info.tasks != null) {
            this.activity.renderTaskInfo(info);
        } else {
            this.operationExecutedFailed(op, null);
        }
    }

}
