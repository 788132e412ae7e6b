/*
 * GETs the invitation path for a code, passes this device's id as a query parameter, and does not
 * parse the reply.
 */
package me.garsavio.model.f.request;

import android.content.Context;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

public final class InvitationCodeRequest extends AbstractGetRequest {

    private String code;

    public InvitationCodeRequest(String code, OperationCallback callback) {
        super(callback);
        this.code = code;
    }

    @Override
    public final String buildUrlQuery() {
        // Both values are inserted as given, e.g. code ABC gives
        // /api/accounts/invitation/ABC/?deviceId= followed by the id. The inherited context must
        // be available when the URL is built.
        return String.format("/api/accounts/invitation/%s/?deviceId=%s", this.code, DeviceInfo.getInstance(GarsavioApp.getApplicationContext(context)).getDeviceId());
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String resultContent) {
        return null;
    }
}
