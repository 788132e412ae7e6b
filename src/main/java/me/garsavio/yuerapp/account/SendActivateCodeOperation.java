/*
 * Asks the server to send an activation code to a phone number. The base request class holds the
 * callback, and this subclass supplies the fixed path, the form body and a StatusResult for the
 * reply to be parsed into. The type argument gives the code's purpose, such as ACTIVATE_TYPE_LOGIN
 * or ACTIVATE_TYPE_FORGET.
 */
package me.garsavio.yuerapp.account;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.f.request.AbstractPostRequest;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.StatusResult;

public final class SendActivateCodeOperation
extends AbstractPostRequest {
    public static final String ACTIVATE_TYPE_LOGIN = "login";
    public static final String ACTIVATE_TYPE_FORGET = "forget";
    private String mPhone;
    private String mType;

    public SendActivateCodeOperation(String type, String phone, OperationCallback operationCallback) {
        super(operationCallback);
        this.mType = type;
        this.mPhone = phone;
    }

    @Override
    public final String buildUrlQuery() {
        return "/yuer/api/accounts/send_activate_code/";
    }

    @Override
    protected final String[] getPostData() {
        // Keys and values alternate, so the array always has even length; with ACTIVATE_TYPE_LOGIN
        // the body carries from_type=login and the phone text.
        return new String[]{"from_type", this.mType, "phone", this.mPhone};
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new StatusResult();
    }
}
