/*
 * Posts a new group topic with text, an image list and a related user; the reply is parsed as
 * ApiResult.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

/**
 * Topic创建
 */
public final class TopicCreateRequest extends ApiRequest<ApiResult> {

    public TopicCreateRequest() {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/group/topics/create/");
    }

    public final TopicCreateRequest setParams(String content, List<String> pics, int relatedUserId) {
        addParams("content", content);
        addParams("images", pics);
        // The user ID goes under related_user, while QaTopicListRequest sends related_user_id.
        addParams("related_user", relatedUserId);
        return this;
    }
}
