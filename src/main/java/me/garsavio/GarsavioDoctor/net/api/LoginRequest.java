package me.garsavio.GarsavioDoctor.net.api;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Logs in with a name (or phone) and password from this device; the answer is a LoginResultData.
 */
public class LoginRequest extends ObjectRequest {
    public LoginRequest(String username, String password, String deviceId, boolean usePhone, OperationCallback callback) {
        super("/api/accounts/login/", LoginResultData.class,
                new String[] {"username", username, "password", password, "device_id", deviceId,
                        "login_type", usePhone ? "phone" : "name"},
                HttpMethod.POST, callback);
    }
}
