/*
 * Fetches the file upload configuration from a fixed path and lets the base class fill a new
 * upload config model as the result.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.consult.QiniuUploadConfig;
import me.garsavio.model.network.OperationCallback;

public final class UploadConfigRequest extends AbstractGetRequest {
    public UploadConfigRequest(OperationCallback callback) {
        super(callback);
    }

    public final String buildUrlQuery() {
        return "/files/upload_config/";
    }

    protected final JsonModel prepareResultObject() {
        return new QiniuUploadConfig();
    }
}
