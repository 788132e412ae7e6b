package me.garsavio.GarsavioYuer.Fragment.AskDoc;

import android.view.View;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The doctor's card above the problem list is filled once the doctor's detail is in.
 */
final class DoctorDetailCallback implements OperationCallback {
    final DoctorClinicAskProblemListFragment fragment;
    final View header;

    DoctorDetailCallback(DoctorClinicAskProblemListFragment fragment, View header) {
        this.fragment = fragment;
        this.header = header;
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        if (result.getData() != null) {
            fragment.docBasicInfo = (DoctorProfile) result.getData();
            fragment.fillContent(header);
        }
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
    }
}
