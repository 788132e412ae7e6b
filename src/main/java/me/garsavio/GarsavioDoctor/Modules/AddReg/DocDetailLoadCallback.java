package me.garsavio.GarsavioDoctor.Modules.AddReg;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Puts the loaded doctor's header above the doctor's answered problems.
 */
final class DocDetailLoadCallback implements OperationCallback {

    final AddRegDocHomeFragment fragment;

    DocDetailLoadCallback(AddRegDocHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.docDetail = (DoctorProfile) result.getData();
        fragment.getListView().addHeaderView(fragment.getHeaderView());
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
    }
}
