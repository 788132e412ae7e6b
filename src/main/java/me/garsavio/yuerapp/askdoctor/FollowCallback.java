/*
 * Applies a successful follow or unfollow request to the fragment's doctor detail, then refreshes
 * the follow status; a failure only shows the network-error toast.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.utils.CountlyTracker;

final class FollowCallback implements OperationCallback {
    final ClinicDoctorHomeFragment fragment;

    FollowCallback(ClinicDoctorHomeFragment fragment) { this.fragment = fragment; }

    public final void operationExecutedFailed(BaseOperation baseOperation, Exception ex) {
        fragment.showToast(R.string.default_network_error);
    }

    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult operationResult) {
        // The flag is toggled locally, not read from the result. For example, not followed with 10
        // fans becomes followed with 11. Only a follow is sent to CountlyTracker as an event.
        fragment.mDoctorDetail.mHasFollowed = !fragment.mDoctorDetail.mHasFollowed;
        if(fragment.mDoctorDetail.mHasFollowed) {
            fragment.mDoctorDetail.mFansCount++;
            CountlyTracker.getInstance(fragment.getActivity()).addEvent("医生主页-关注医生");
        } else {
            fragment.mDoctorDetail.mFansCount--;
        }
        fragment.setFollowStatus();
    }
}
