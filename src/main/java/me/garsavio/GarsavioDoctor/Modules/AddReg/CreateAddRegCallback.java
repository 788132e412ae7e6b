package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.content.Context;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A new booking opens on its status screen and the form closes.
 */
final class CreateAddRegCallback implements OperationCallback {

    final AddRegEditInfoActivity activity;
    final Context context;

    CreateAddRegCallback(AddRegEditInfoActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        AddRegDetail detail = (AddRegDetail) result.getData();
        NV.o(activity, AddRegStatusActivity.class, "add_reg_id", detail.id, "add_reg_detail", detail);
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showExceptionToast(exception);
    }
}
