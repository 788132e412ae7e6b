package me.garsavio.GarsavioDoctor.net.operations;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.GarsavioDoctor.data.DoctorCardData;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Assesses the doctor's answer to a problem: stars overall, for the solution and for the
 * attitude, a remark, and whether the doctor goes on the user's blacklist. The answer is the
 * doctor's card.
 */
public class SubmitCommentOperation extends ObjectRequest {
    public SubmitCommentOperation(String problemId, int generalStar, int solutionStar, int attitudeStar,
            String remark, boolean blacklist, OperationCallback callback) {
        super(String.format("/api/problem/%s/assess/", problemId), DoctorCardData.class,
                new String[] {"blacklist", blacklist ? "1" : "0", "remark", remark, "crypt", "1",
                        "assess_info", assessInfo(generalStar, solutionStar, attitudeStar)},
                HttpMethod.POST, callback);
    }

    private static String assessInfo(int generalStar, int solutionStar, int attitudeStar) {
        JSONObject info = new JSONObject();
        try {
            info.put("level", generalStar);
            info.put("solution", solutionStar);
            info.put("attitude", attitudeStar);
        } catch (JSONException e) {
            // put only throws for non-finite numbers.
        }
        return info.toString();
    }
}
