package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.content.Context;
import android.widget.Toast;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The quick call fetched by its id is shown.
 */
final class EmergencyCallDetailCallback implements OperationCallback {
    final EmergencyCallDetailActivity activity;
    final Context context;

    EmergencyCallDetailCallback(EmergencyCallDetailActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.mEmergencyCall = (EmergencyCallInfo) result.getData();
        activity.renderView(activity.mEmergencyCall);
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        Toast.makeText(context, StringRes.default_network_error, Toast.LENGTH_SHORT).show();
    }
}
