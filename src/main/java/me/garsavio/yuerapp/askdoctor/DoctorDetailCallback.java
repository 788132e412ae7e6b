/*
 * Handles the doctor-home request for ClinicDoctorHomeFragment. A failure, a null result or null
 * data shows the default network-error toast. A success stores the DoctorHomeInfo, its doctor
 * detail and the doctor's name on the fragment, then calls loadViews.
 */
package me.garsavio.yuerapp.askdoctor;

import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class DoctorDetailCallback implements OperationCallback {
    final ClinicDoctorHomeFragment fragment;

    DoctorDetailCallback(ClinicDoctorHomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void operationExecutedFailed(BaseOperation baseOperation, Exception ex) {
        Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.default_network_error), Toast.LENGTH_SHORT).show();
    }

    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult operationResult) {
        if(operationResult == null || operationResult.getData() == null) {
            this.operationExecutedFailed(baseOperation, null);
        } else {
            // mDoctorDetail must be copied before mDoctorName, because the name is read from it.
            // loadViews runs last so that it sees all three fields set.
            fragment.mDoctorHomeDetail = (DoctorHomeInfo)operationResult.getData();

            fragment.mDoctorDetail = this.fragment.mDoctorHomeDetail.mDoctorDetail;
            fragment.mDoctorName = this.fragment.mDoctorDetail.mDoctorName;
            fragment.loadViews();
        }
    }
}
