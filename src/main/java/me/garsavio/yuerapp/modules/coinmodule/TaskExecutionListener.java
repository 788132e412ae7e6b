/*
 * Callback for a task-finish request. Failure shows an error toast on the adapter's context;
 * success makes the task list activity reload and redraw its tasks.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class TaskExecutionListener implements OperationCallback {

    final TaskListAdapter adapter;

    TaskExecutionListener(TaskListAdapter a) {
        this.adapter = a;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        Toast.makeText(this.adapter.context, R.string.error_msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Success requires the adapter's context to be a TaskListActivity, because the context is cast
     * to that type to call loadAndRenderTaskInfo.
     */
    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        // 重新取数据
        ((TaskListActivity) this.adapter.context).loadAndRenderTaskInfo();
    }

}
