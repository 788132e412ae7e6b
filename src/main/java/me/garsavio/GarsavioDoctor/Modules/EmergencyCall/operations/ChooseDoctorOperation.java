package me.garsavio.GarsavioDoctor.Modules.EmergencyCall.operations;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;

/**
 * Picks the doctor who is to call the user back on a quick phone call.
 */
public class ChooseDoctorOperation extends ObjectRequest {

    public ChooseDoctorOperation(String callId, String doctorId, OperationCallback callback) {
        super("/api/v5/emergency_call/" + callId + "/choose_doctor?doctor_id=" + doctorId, null, callback);
    }
}
