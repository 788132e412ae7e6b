/*
 * Posts a cellphone number and an activation code to the activate-code check endpoint. Unlike the
 * GET requests here, it extends BaseOperation and chooses POST.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.request.HttpMethod;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class CheckActivateCodeRequest extends BaseOperation {
    private String username, activateCode;

    public CheckActivateCodeRequest(String name, String code, OperationCallback aCallback) {
        super(aCallback);
        this.username = name;
        this.activateCode = code;
    }

    public final String buildUrlQuery() {
        return "/accounts/check_activate_code/";
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected final String[] getPostData() {
        // Keys and values alternate in the array: cellphone then the username, activation_num then
        // the code.
        return new String[]{"cellphone", username, "activation_num", activateCode};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String response) {
        // The reply body is not parsed; this method always returns null.
        return null;
    }
}
