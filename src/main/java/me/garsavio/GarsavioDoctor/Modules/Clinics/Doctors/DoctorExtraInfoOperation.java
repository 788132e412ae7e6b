package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * A doctor's follow state and fans count for the user.
 */
final class DoctorExtraInfoOperation extends ObjectRequest {

    DoctorExtraInfoOperation(String doctorId, OperationCallback callback) {
        super("/api/v5/doctor/" + doctorId + "/extra_info", DoctorExtraInfo.class, callback);
    }
}
