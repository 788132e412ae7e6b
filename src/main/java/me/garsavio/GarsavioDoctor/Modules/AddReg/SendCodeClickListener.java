package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.view.View;
import android.widget.Toast;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

/**
 * Asks the server to text the booking's service code, time and address to the user's phone.
 */
final class SendCodeClickListener implements View.OnClickListener, OperationCallback {

    final AddRegStatusActivity activity;

    SendCodeClickListener(AddRegStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getScheduler().sendBlockOperation(activity,
                new ObjectRequest("/api/v5/add_reg/" + activity.detail.id + "/send_code", null,
                        HttpMethod.POST, this));
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        Toast.makeText(activity, "已发送到" + activity.detail.cellphone, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showExceptionToast(exception);
    }
}
