/*
 * Sends a username and activation number as POST fields to the account activation path, then fills
 * an AccountActivateResult from the JSON reply and wraps it in an OperationResult. The callback
 * goes to the superclass, and the two fields only feed getPostData.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class AccountActivateRequest extends AbstractPostRequest {

    private String activationNum;
    private String username;

    /**
     * With this constructor both fields stay null, so both values in getPostData are null.
     */
    public AccountActivateRequest(OperationCallback callback) {
        super(callback);
    }

    public AccountActivateRequest(String username, String activationNum,
            OperationCallback callback) {
        super(callback);

        this.username = username;
        this.activationNum = activationNum;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/accounts/activate/";
    }

    @Override
    protected final String[] getPostData() {
        return new String[]{"username", this.username, "activation_num", this.activationNum};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        AccountActivateResult result = new AccountActivateResult();
        result.fromJSONString(resultContent);
        return new OperationResult(result);
    }
}
