package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * The chosen doctor took the call: the doctor's step opens with the time left, and waiting ends.
 */
final class ChooseDoctorCallback implements OperationCallback {
    final EmergencyCallWaitingActivity activity;
    final DoctorProfile doctor;

    ChooseDoctorCallback(EmergencyCallWaitingActivity activity, DoctorProfile doctor) {
        this.activity = activity;
        this.doctor = doctor;
    }

    @Override
    public void operationExecutedSuccess(BaseOperation op, OperationResult result) {
        activity.stopQueryCallStatus();
        NV.o(activity, EmergencyDoctorActivity.class, "f4", doctor.mDoctorId, "f5", doctor.mDoctorName,
                "g8", doctor.mAvatar, "d5", doctor.mLevelTitle, "j3", doctor.mHospital, "g14", doctor.mGoodAt,
                "z0", activity.mCallId, "h13", activity.mStatus == null ? 0L : activity.mStatus.getRemainMillis());
        activity.finish();
    }

    @Override
    public void operationExecutedFailed(BaseOperation op, Exception exception) {
        activity.showToast(StringRes.default_network_error);
    }
}
