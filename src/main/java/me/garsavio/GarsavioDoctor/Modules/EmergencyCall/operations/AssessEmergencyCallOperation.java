package me.garsavio.GarsavioDoctor.Modules.EmergencyCall.operations;

import me.garsavio.GarsavioDoctor.Modules.EmergencyCall.EmergencyCallInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.request.HttpMethod;

/**
 * Posts the user's rating of a quick phone call: overall, solution and attitude stars and a
 * comment. The server answers with the call.
 */
public class AssessEmergencyCallOperation extends ObjectRequest {

    public AssessEmergencyCallOperation(String callId, int star, int solutionStar, int attitudeStar,
                                        String content, OperationCallback callback) {
        super("/api/v5/emergency_call/" + callId + "/assess", EmergencyCallInfo.class,
                new String[]{"star", String.valueOf(star), "solution_star", String.valueOf(solutionStar),
                        "attitude_star", String.valueOf(attitudeStar), "content", content},
                HttpMethod.POST, callback);
    }
}
