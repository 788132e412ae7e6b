/*
 * Posts a phone number to the password-reset endpoint and parses no result from the reply.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class ForgetPasswordRequest extends AbstractPostRequest{
    private String phone;
    public ForgetPasswordRequest(String phone, OperationCallback callback){
        super(callback);
        this.phone = phone;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/accounts/forget/";
    }

    @Override
    protected final String[] getPostData() {
        // The phone value is sent under the key username, not under a phone key.
        return new String[]{"username", this.phone};
    }

    @Override
    protected final OperationResult parseResponseString(Context ctx, String s) {
        // Returning null means no result object is built.
        return null;
    }
}
