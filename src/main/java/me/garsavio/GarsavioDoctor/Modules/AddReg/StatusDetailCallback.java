package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.content.Context;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Shows the loaded booking on the status screen.
 */
final class StatusDetailCallback implements OperationCallback {

    final AddRegStatusActivity activity;
    final Context context;

    StatusDetailCallback(AddRegStatusActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.detail = (AddRegDetail) result.getData();
        activity.renderView(activity.detail);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showExceptionToast(exception);
    }
}
