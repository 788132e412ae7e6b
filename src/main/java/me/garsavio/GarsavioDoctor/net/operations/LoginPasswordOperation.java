package me.garsavio.GarsavioDoctor.net.operations;

import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.request.HttpMethod;

/**
 * Registers the name and password a login did not know (the register path of the program's
 * account task), so that the account can be activated.
 */
public class LoginPasswordOperation extends ObjectRequest {
    public LoginPasswordOperation(String username, String password, OperationCallback callback) {
        super("/api/register/", null, new String[] {"username", username, "password1", password, "password2", password},
                HttpMethod.POST, callback);
    }
}
