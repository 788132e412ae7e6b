package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Whether the user follows the doctor and the doctor's fans, as they stand now, once the doctor is
 * shown.
 */
final class DoctorExtraInfoListener implements OperationCallback {
    final ClinicDoctorHomeFragment fragment;

    DoctorExtraInfoListener(ClinicDoctorHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        DoctorExtraInfo info = (DoctorExtraInfo) result.getData();
        if (fragment.isAdded() && fragment.mDoctorDetail != null && info != null) {
            fragment.mDoctorDetail.mHasFollowed = info.hasFollowed;
            fragment.mDoctorDetail.mFansCount = info.fansCount;
            fragment.setFollowStatus();
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
    }
}
