/*
 * Requests items from the same collections list path that CollectionsRequest and
 * TopicCollectionsRequest use, but decodes the reply as CircleCollectionItem entries.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleCollectionItem;
import me.garsavio.yuerapp.circle.model.CircleConstants;

public final class SubjectCollectionsRequest extends ApiRequest<List<CircleCollectionItem>> {
    /**
     * The no-argument form fixes collection_type to CircleConstants.COLLECTION_TYPE_SUBJECT; the
     * other form lets the caller choose any value.
     */
    public SubjectCollectionsRequest() {
        setMethod(0);
        setPath("/yuer/api/user/collections/list/");
        addParams("collection_type", CircleConstants.COLLECTION_TYPE_SUBJECT);
    }

    public SubjectCollectionsRequest(String collectionType) {
        setMethod(0);
        setPath("/yuer/api/user/collections/list/");
        addParams("collection_type", collectionType);
    }

}
