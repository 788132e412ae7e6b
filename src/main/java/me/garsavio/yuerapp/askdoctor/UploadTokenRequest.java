/*
 * GET request to /files/upload_token/ that supplies a new TokenResult as its result model.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.f.request.AbstractGetRequest;
import me.garsavio.yuerapp.askdoctor.doctor.TokenResult;

public final class UploadTokenRequest extends AbstractGetRequest {
    public UploadTokenRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new TokenResult();
    }

    @Override
    public final String buildUrlQuery() {
        return "/files/upload_token/";
    }
}
