/*
 * Starts quick registration of a given type for a number; ObjectRequest maps the reply onto
 * RegisterInfo. Both values go into the path without URL encoding.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.consult.RegisterInfo;
import me.garsavio.model.network.OperationCallback;

public final class QuickRegisterRequest extends ObjectRequest {
    public QuickRegisterRequest(String registerType, String number, OperationCallback callback) {
        super(String.format("/api/v4/register/quick/%s/?number=%s", new Object[]{registerType, number}), RegisterInfo.class, callback);
    }
}
