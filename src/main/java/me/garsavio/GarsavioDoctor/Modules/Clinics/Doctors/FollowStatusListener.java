package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The follow was changed: the button and the fans count show the new state.
 */
final class FollowStatusListener implements OperationCallback {
    final ClinicDoctorHomeFragment fragment;

    FollowStatusListener(ClinicDoctorHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        boolean followed = !fragment.mDoctorDetail.mHasFollowed;
        fragment.mDoctorDetail.mHasFollowed = followed;
        fragment.mDoctorDetail.mFansCount += followed ? 1 : -1;
        if (fragment.isAdded()) {
            fragment.setFollowStatus();
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        if (fragment.isAdded()) {
            fragment.showToast(StringRes.default_network_error);
        }
    }
}
