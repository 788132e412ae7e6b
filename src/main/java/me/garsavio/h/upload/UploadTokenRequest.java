package me.garsavio.h.upload;

import me.garsavio.request.HttpMethod;
import me.garsavio.pref.JsonModel;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;

/**
 * GET request to "/files/upload_token/" with no post data. The result object is a new
 * UploadTokenResult.
 */
public final class UploadTokenRequest extends BaseOperation {

    public UploadTokenRequest(OperationCallback callback) {
        super(callback);
    }

    @Override
    public final String buildUrlQuery() {
        return "/files/upload_token/";
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    @Override
    protected final String[] getPostData() {
        return null;
    }

    @Override
    protected final JsonModel prepareResultObject() {
        return new UploadTokenResult();
    }
}
