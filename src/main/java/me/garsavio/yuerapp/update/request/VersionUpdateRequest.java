/*
 * GET request to the version update path whose reply is parsed as UpdateResponse. setParams adds a
 * market parameter and returns this, so calls can be chained.
 */
package me.garsavio.yuerapp.update.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.update.model.UpdateResponse;

public final class VersionUpdateRequest extends ApiRequest<UpdateResponse> {

    public VersionUpdateRequest() {
        setMethod(Request.Method.GET);
        setPath("/yuer/webapp/version_update/");
    }

    public final VersionUpdateRequest setParams(String market) {
        addParams("market", market);
        return this;
    }
}
