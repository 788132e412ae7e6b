package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;

/**
 * Fetches one quick phone call as an EmergencyCallInfo.
 */
final class EmergencyCallDetailOperation extends ObjectRequest {

    EmergencyCallDetailOperation(String callId, OperationCallback callback) {
        super("/api/v5/emergency_call/" + callId + "/detail", EmergencyCallInfo.class, callback);
    }
}
