package me.garsavio.GarsavioDoctor.Modules.EmergencyCall.operations;

import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.model.OnlineDoctorCounts;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * The doctors online now for quick phone calls, per clinic.
 */
public class GetOnlineDoctorsOperation extends ObjectRequest {

    public GetOnlineDoctorsOperation(OperationCallback callback) {
        super("/api/v5/emergency_call/online_doctors", OnlineDoctorCounts.class, callback);
    }
}
