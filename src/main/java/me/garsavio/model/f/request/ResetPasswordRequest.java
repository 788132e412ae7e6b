/*
 * POSTs a cellphone number, a code sent as activation_num and a new password to the reset path,
 * and does not parse the reply. It extends BaseOperation directly, so getMethod returns POST here.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

public final class ResetPasswordRequest extends BaseOperation {

    private String cellphone;
    private String capture;
    private String password;

    public ResetPasswordRequest(String cellphone, String capture, String password,
            OperationCallback callback) {
        super(callback);
        this.cellphone = cellphone;
        this.capture = capture;
        this.password = password;
    }

    @Override
    public final String buildUrlQuery() {
        return "/accounts/new_reset_password/";
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected final String[] getPostData() {
        // The capture value travels under the key activation_num, and the three pairs are sent in
        // this order.
        return new String[]{"cellphone", this.cellphone, "activation_num", this.capture, "password",
                this.password};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        return null;
    }
}
