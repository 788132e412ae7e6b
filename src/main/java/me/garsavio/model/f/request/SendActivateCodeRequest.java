/*
 * POSTs a phone number and a from_type value to the send-activation-code path, and parses the JSON
 * reply into a SendActivateCodeResult.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class SendActivateCodeRequest extends AbstractPostRequest {

    private String fromType;
    private String username;

    public SendActivateCodeRequest(String username, String fromType,
            OperationCallback callback) {
        super(callback);
        this.username = username;
        this.fromType = fromType;
    }

    @Override
    public final String buildUrlQuery() {
        return "/api/accounts/send_activate_code/";
    }

    @Override
    protected final String[] getPostData() {
        // The username field is sent under the key phone.
        return new String[]{"phone", username, "from_type", fromType};
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        SendActivateCodeResult result = new SendActivateCodeResult();
        // The result object is wrapped and returned after fromJSONString, with no separate success
        // check here.
        result.fromJSONString(resultContent);
        return new OperationResult(result);
    }
}
