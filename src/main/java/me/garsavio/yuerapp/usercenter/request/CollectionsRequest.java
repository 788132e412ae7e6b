/*
 * Builds a request for the user's collections list, filtered by the collection_type passed in, and
 * reads the result as a list of ServiceItem.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.ServiceItem;

public final class CollectionsRequest extends ApiRequest<List<ServiceItem>> {

    public CollectionsRequest(String collection_type) {
        setMethod(0);
        setPath("/yuer/api/user/collections/list/");
        addParams("collection_type", collection_type);
    }

}
