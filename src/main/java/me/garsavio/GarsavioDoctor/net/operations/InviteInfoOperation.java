package me.garsavio.GarsavioDoctor.net.operations;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;

/**
 * Asks for the code the logged-in user invites friends with.
 */
public class InviteInfoOperation extends ObjectRequest {
    public InviteInfoOperation(OperationCallback callback) {
        super("/api/accounts/invite_info/", InviteInfo.class, callback);
    }

    /**
     * The answer: the user's invite code.
     */
    public static class InviteInfo extends JSONableObject {
        @JSONDict(key = "invite_code")
        public String inviteCode;
    }
}
