package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.view.View;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The quick call as it stands: the number called; a finished call ("c") goes on to the rating, a
 * refunded one ("r") shows the time-out note.
 */
final class DetailStatusCallback implements OperationCallback {
    final EmergencyDoctorActivity activity;

    DetailStatusCallback(EmergencyDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        EmergencyCallInfo call = (EmergencyCallInfo) result.getData();
        activity.mPhoneView.setText(call.cellphone);
        if ("c".equals(call.status)) {
            activity.gotoAssess();
        } else if ("r".equals(call.status)) {
            activity.mWaitingView.setVisibility(View.GONE);
            activity.mTimeoutView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
