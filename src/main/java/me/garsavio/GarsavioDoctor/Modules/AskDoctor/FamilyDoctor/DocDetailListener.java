package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The doctor's detail loaded: the page shows it; a failure offers a retry.
 */
final class DocDetailListener implements OperationCallback {
    final FamilyDocHomeActivity activity;

    DocDetailListener(FamilyDocHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.getLoadingFragment().hide();
        activity.docDetail = (DoctorProfile) result.getData();
        activity.refreshViews();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.getLoadingFragment().showError();
    }
}
