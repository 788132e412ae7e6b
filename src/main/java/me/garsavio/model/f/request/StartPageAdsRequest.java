/*
 * Requests the start page ad list with a fixed query and lets the base class fill a new
 * StartPageAdList as the result model.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.c.ad.StartPageAdList;
import me.garsavio.model.network.OperationCallback;

public final class StartPageAdsRequest extends AbstractGetRequest {
    public StartPageAdsRequest(OperationCallback callback) {
        super(callback);
    }

    public final String buildUrlQuery() {
        return "/ad/pre_get_start_page_ads/?app=0";
    }

    protected final JsonModel prepareResultObject() {
        return new StartPageAdList();
    }
}
