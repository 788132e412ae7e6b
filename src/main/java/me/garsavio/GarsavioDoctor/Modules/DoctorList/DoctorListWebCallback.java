package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.content.Context;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Lets the fragment see the whole page, then hands the list its doctors.
 */
final class DoctorListWebCallback implements OperationCallback {

    final DoctorListFragment fragment;
    final Context context;
    final OperationCallback callback;

    DoctorListWebCallback(DoctorListFragment fragment, Context context, OperationCallback callback) {
        this.fragment = fragment;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        DoctorListResult page = (DoctorListResult) result.getData();
        fragment.onOperationExecutedSuccess(page);
        callback.operationExecutedSuccess(op, new OperationResult(page.doctors));
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        callback.operationExecutedFailed(op, exception);
    }
}
