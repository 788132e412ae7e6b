/*
 * Builds a POST that collects or uncollects an item. The constructor flag picks the endpoint, and
 * setParams adds the same two parameters for either case.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

/**
 * 收藏与取消收藏Request
 * 
 */
public final class CollectRequest extends ApiRequest<ApiResult> {

    public CollectRequest(boolean uncollect) {

        setMethod(Request.Method.POST);
        if (uncollect) {
            setPath("/yuer/api/user/uncollect/");
        } else {
            setPath("/yuer/api/user/collect/");
        }
    }

    /**
     * Sends topicId as collection_id and type as collection_type, then returns this so the call
     * can be chained onto the constructor.
     */
    public final CollectRequest setParams(String topicId, String type) {
        addParams("collection_id", topicId);
        addParams("collection_type", type);
        return this;
    }
}
