package me.garsavio.GarsavioDoctor.Modules.EmergencyCall.operations;

import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.EmergencyCallInfo;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Starts a quick phone call: the phone to call back and the clinic (-1 for any). The server answers
 * with the new call, which is then paid for.
 */
public class CreateEmergencyCallOperation extends ObjectRequest {

    public CreateEmergencyCallOperation(String cellphone, int clinicId, OperationCallback callback) {
        super("/api/v5/emergency_call/create", EmergencyCallInfo.class,
                new String[]{"cellphone", cellphone, "clinic_no", String.valueOf(clinicId)},
                HttpMethod.POST, callback);
    }
}
