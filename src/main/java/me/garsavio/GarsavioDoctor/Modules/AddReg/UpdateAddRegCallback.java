package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.app.Activity;
import android.content.Context;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * A changed booking closes the form with RESULT_OK, so the status screen loads it again.
 */
final class UpdateAddRegCallback implements OperationCallback {

    final AddRegEditInfoActivity activity;
    final Context context;

    UpdateAddRegCallback(AddRegEditInfoActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showExceptionToast(exception);
    }
}
