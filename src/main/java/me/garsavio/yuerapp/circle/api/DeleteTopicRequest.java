/*
 * Builds a POST that deletes a topic or a reply. The target id goes into the path, and setParams
 * sends target_type, which callers set to one of the two constants below.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

/**
 * 删除话题和回复API
 * 
 */
public final class DeleteTopicRequest extends ApiRequest<ApiResult> {

    /**
     * Values for target_type: TARGET_TYPE_TAG sends "topic" and TARGET_TYPE_REPLY sends "reply".
     */
    public static final String TARGET_TYPE_TAG = "topic";
    public static final String TARGET_TYPE_REPLY = "reply";

    public DeleteTopicRequest(String targetId) {

        setMethod(Request.Method.POST);
        setPath("/yuer/api/group/topics/delete/%s/", targetId);
    }

    /**
     * 设置删除的内容
     * 
     * @param targetType 删除话题或回复
     */
    public final DeleteTopicRequest setParams(String targetType) {

        addParams("target_type", targetType);
        return this;
    }
}
