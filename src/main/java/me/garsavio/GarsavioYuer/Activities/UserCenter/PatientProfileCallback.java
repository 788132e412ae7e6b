package me.garsavio.GarsavioYuer.Activities.UserCenter;

import java.util.List;

import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Lists the account's patient profiles (none when the server holds none), then the add cell.
 */
final class PatientProfileCallback implements OperationCallback {
    final YuerPatientProfileActivity activity;

    PatientProfileCallback(YuerPatientProfileActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        activity.getLoadingFragment().hide();
        if (result.getData() != null) {
            activity.mProfileList.addAll((List<PatientInfo>) result.getData());
        }
        activity.createView();
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
